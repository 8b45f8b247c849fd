package app.options

/**
 * An option chosen by rank, the highest first.
 */
interface RankedOption {
    fun rank(): Int
}
