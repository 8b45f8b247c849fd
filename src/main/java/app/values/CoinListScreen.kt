package app.values

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.coin.CoinListViewModel
import app.coin.HomeDisplayContent
import app.navigation.graph.LifecycleEventHandler

/**
 * The avatar home screen: the Unity home display under the Scaffold's padding. While the screen is
 * started, its view model answers the Unity bridge's post and coin purchase requests
 * (LifecycleEventHandler kind 4). Called with the composer handed on.
 */
@Suppress("UNCHECKED_CAST")
fun CoinListScreen(viewModel: CoinListViewModel, composer: Composer, changed: Int) =
    (@Composable {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, viewModel) {
            val observer = LifecycleEventHandler(viewModel, 4)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        Scaffold { paddingValues -> HomeDisplayContent.CONTENT(paddingValues, currentComposer, 0) }
    } as (Composer, Int) -> Unit)(composer, 1)
