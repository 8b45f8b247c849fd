/*
 * Sends SendStateEvent through the view model's event channel; nothing is observed here.
 */
package app.cytalix

import app.coroutines.emitEvent

suspend fun CytaLixViewModel.observeSendState() {
    emitEvent(_eventChannel, SendStateEvent)
}
