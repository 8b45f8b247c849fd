package app.actions

/**
 * An action kept until it is run once.
 */
fun interface PendingAction {
    fun invoke()
}
