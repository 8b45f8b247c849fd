package app.dranetra

/**
 * Told when its action happens.
 */
interface ActionListener {
    fun onAction()
}
