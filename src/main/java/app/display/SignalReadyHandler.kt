package app.display

/**
 * Set as DisplayManagerBridge's onSignalIsReady: Unity's ready signal ends DisplayController's
 * wait before its first display change.
 */
class SignalReadyHandler {
    suspend operator fun invoke() {
        DisplayController.readySignal.complete(Unit)
    }
}
