package app.cytalix

import eventbus.emitEvent

/**
 * Only emits SendResultEvent; no result is awaited or returned here.
 */
suspend fun CytaLixViewModel.awaitSendResult() {
    eventChannel.emitEvent(SendResultEvent)
}
