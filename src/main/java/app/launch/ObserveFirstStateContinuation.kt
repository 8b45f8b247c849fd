/*
 * Sends OtherEvent once through the given bus, suspending during emit.
 */
package app.launch

import events.GlobalEventBus
import events.OtherEvent

suspend fun ObserveFirstStateContinuation(viewModel: GlobalEventBus) = viewModel.emit(OtherEvent)
