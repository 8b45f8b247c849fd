package profile.photo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.loading.ContentPanel
import app.navigation.graph.LifecycleEventHandler

/**
 * The profile photo shoot over the avatar's display: the shoot's result is taken while the screen is
 * started (LifecycleEventHandler kind 5), and the upload shows the loading panel.
 */
@Composable
fun MyProfileEditPhotoShootScreen(viewModel: ProfilePhotoViewModel) {
    val loading by viewModel.loading.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, viewModel) {
        val observer = LifecycleEventHandler(viewModel, 5)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    if (loading.loading) {
        Box(Modifier.fillMaxSize()) {
            ContentPanel(Modifier.align(Alignment.Center))
        }
    }
}
