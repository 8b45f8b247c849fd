/*
 * Emits NavigateToCoinList on actions, then collects the view model's event bus with a
 * PersonaActionHandler.
 */
package app.coin

import app.persona.PersonaActionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoinListEventCollector(scope: CoroutineScope, viewModel: CoinListViewModel) {
    viewModel.actions.emit(NavigateToCoinList)
    viewModel.coinListEventBus.events.collect(PersonaActionHandler(6, viewModel, scope))
}
