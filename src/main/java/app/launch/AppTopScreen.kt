package app.launch

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

/**
 * The app-top screen: the launch screen's body for the view model's state, sized by the space it is
 * given.
 */
@Composable
fun AppTopScreen(viewModel: AppLaunchViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    BoxWithConstraints {
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()
        Scaffold(content = appTopNonInvitationContent(state, viewModel, context, width, height))
    }
}
