package app.cytalix

import app.coroutines.emitEvent

/**
 * Only emits AwaitSendResult; no result is awaited or returned here.
 */
suspend fun CytaLixViewModel.awaitSendResult() {
    emitEvent(_eventChannel, CytaLixDestinationEvent.AwaitSendResult)
}
