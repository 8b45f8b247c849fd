package app.signin

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue

/**
 * The sign-in screen: ScreenContent kind 0 inside a Scaffold, over the view model's state.
 */
@Composable
fun SignInScreen(viewModel: SignInViewModel) {
    val state by viewModel.dialogState.collectAsState()
    Scaffold { padding -> ScreenContent(0, viewModel, state).invoke(padding, currentComposer, 0) }
}
