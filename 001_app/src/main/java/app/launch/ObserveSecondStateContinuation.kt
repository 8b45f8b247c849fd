package app.launch

import eventbus.DismissEvent
import eventbus.GlobalEventBus

/**
 * Sends DismissEvent on the global bus and returns the result of emit.
 */
suspend fun ObserveSecondStateContinuation(viewModel: GlobalEventBus) = viewModel.emit(DismissEvent)
