package app.ui4

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ui.dialog.DialogParameter

/**
 * EventEmitter's emitEvent: the suspend call Kotlin callers make, handed to its static emit.
 */
class EmitEvent {
    suspend operator fun invoke(parameter: DialogParameter) {
        suspendCoroutineUninterceptedOrReturn<Any?> { EventEmitter.emit(parameter, it) }
    }
}
