package app.coin

import androidx.lifecycle.viewModelScope
import app.persona.ResultCallback
import com.fenvivia.avvy.core.bridge_codegen.CoinPurchaseModalData
import com.fenvivia.avvy.core.bridge_codegen.CoinPurchaseModalResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Opens the coin list and suspends until a purchase result is delivered to the pending callback. */
suspend fun CoinPurchaseModalLauncher(
    event: CoinPurchaseModalData?,
    viewModel: CoinListViewModel
): CoinPurchaseModalResult {
    val num =
        suspendCancellableCoroutine<Int> { continuation ->
            viewModel.pendingCallback = ResultCallback(continuation, 1)
            // Collection runs in viewModelScope and is cancelled with the view model.
            viewModel.viewModelScope.launch {
                CoinListEventCollector(this, viewModel)
            }
        }

    return CoinPurchaseModalResult(num)
}
