/*
 * Draws the username step from UsernameViewModel's uiState. Each keystroke runs validateUsername
 * on the view model's current userUseCase, then writes the name and its validation error into
 * uiState in one update and clears any server message. The system back and the top bar arrow both
 * launch ProfileNavigationEmitter in the view model's scope, which emits NavigateBack. Next passes
 * onNextClick a string resolved during composition, which the view model shows if the server
 * reports the name as taken.
 */
package app.register

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The username step: each change is checked by the sign-up validator, and next is enabled only
 * for a non-blank name without a validation error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsernameInputScreen(viewModel: UsernameViewModel) {
    // Recomposes on every uiState change, including the error set by onNextClick.
    val state by viewModel.uiState.collectAsState()
    // One lambda serves both BackHandler and the arrow button, so both send the same event; the
    // trailing Unit makes it return Unit rather than the launched Job.
    val onBack = { viewModel.viewModelScope.launch(block = ProfileNavigationEmitter(viewModel, null)); Unit }
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.input_username_label)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // A server message takes precedence over the local validation message. Typing clears
            // errorMessage, so after a taken name the next keystroke shows only the validation
            // result.
            val error = state.errorMessage ?: state.validationError?.message
            OutlinedTextField(
                value = state.username,
                onValueChange = { username ->
                    val validationError = viewModel.userUseCase.validateUsername(username)
                    viewModel.uiState.update { it.copy(username = username, validationError = validationError, errorMessage = null) }
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = error != null,
                supportingText = error?.let { { Text(it) } }
            )
            Spacer(modifier = Modifier.weight(1f))
            // Resolved here because stringResource can only be called during composition, not
            // inside onClick.
            val takenMessage = stringResource(R.string.username_taken)
            Button(
                onClick = { viewModel.onNextClick(takenMessage) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.username.isNotBlank() && state.validationError == null
            ) {
                Text(stringResource(R.string.registration_next))
            }
        }
    }
}
