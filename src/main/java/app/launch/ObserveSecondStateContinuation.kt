/*
 * Sends DismissEvent once through the given bus, suspending during emit.
 */
package app.launch

import events.DismissEvent
import events.GlobalEventBus

suspend fun ObserveSecondStateContinuation(viewModel: GlobalEventBus) = viewModel.emit(DismissEvent)
