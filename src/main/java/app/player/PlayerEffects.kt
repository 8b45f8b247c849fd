package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

// Keeps the screen on while the video is shown.
@Composable
fun PlayerEffects(viewModel: PlayerViewModel) {
    val view = LocalView.current
    DisposableEffect(viewModel) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
