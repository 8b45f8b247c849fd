package app.signin2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import kotlinx.coroutines.launch
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * Sign-in with e-mail and password; a failed sign-in shows its message.
 */
@Composable
fun SignInWithEmailScreen(viewModel: SignInViewModel) {
    val state by viewModel.uiStateHolder.collectAsState()
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            OutlinedTextField(
                state.email, { SignInCallbacks(viewModel, 0)(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.sign_in_email)) }
            )
            OutlinedTextField(
                state.password, { SignInCallbacks(viewModel, 1)(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.sign_in_password)) },
                visualTransformation = PasswordVisualTransformation()
            )
            if (state.errorMessage.isNotEmpty()) {
                Text(state.errorMessage, color = appColors().accent, style = appTypography().body)
            }
            Button({ viewModel.viewModelScope.launch { SubmitSignInAction(viewModel)() } }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.top_intro_signin_btn))
            }
        }
    }
}
