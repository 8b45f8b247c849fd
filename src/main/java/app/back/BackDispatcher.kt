package app.back

/**
 * Hands a back press to the callback that is current, if any.
 */
interface BackDispatcher {
    fun currentCallback(): Callback?

    fun interface Callback {
        fun handle()
    }
}
