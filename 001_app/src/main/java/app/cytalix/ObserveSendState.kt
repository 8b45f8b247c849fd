package app.cytalix

import eventbus.emitEvent

/**
 * Only emits SendStateEvent on eventChannel; nothing here reads send state.
 */
suspend fun CytaLixViewModel.observeSendState() {
    eventChannel.emitEvent(SendStateEvent)
}
