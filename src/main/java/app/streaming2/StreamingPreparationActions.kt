package app.streaming2

/**
 * What the stream preparation screen's start button calls.
 */
interface StreamingPreparationActions {
    fun updateStatus()
}
