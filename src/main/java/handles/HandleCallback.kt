package handles

/**
 * Told when a handle opens (true claims it) and when it closes.
 */
interface HandleCallback {
    fun onOpen(handle: Handle): Boolean
    fun onClose(handle: Handle, closeAll: Boolean)
}
