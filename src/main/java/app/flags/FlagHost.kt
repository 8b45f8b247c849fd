package app.flags

/**
 * Holds a flag that is switched on or off.
 */
interface FlagHost {
    fun setFlag(enabled: Boolean)
}
