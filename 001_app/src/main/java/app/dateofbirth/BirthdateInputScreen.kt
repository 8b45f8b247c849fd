package app.dateofbirth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * The birthday step: a date picker starting at the view model's initial birthday; next saves it
 * and signs up, and a failure shows the error modal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdateInputScreen(viewModel: DateOfBirthViewModel) {
    val state by viewModel.stateHolder.collectAsState()
    val onBack = { viewModel.viewModelScope.launch { ObserveNavigationSuspend(viewModel)() }; Unit }
    BackHandler(onBack = onBack)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.input_birthdate_label)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            val pickerState = rememberDatePickerState(initialSelectedDateMillis = state.inputBirthdayMillis)
            // The picked day is what the save reads from the state.
            LaunchedEffect(pickerState.selectedDateMillis) {
                pickerState.selectedDateMillis?.let { millis ->
                    viewModel.state.update { it.copy(inputBirthdayMillis = millis) }
                }
            }
            DatePicker(state = pickerState, modifier = Modifier.weight(1f))
            state.inputBirthdayError?.let {
                Text(it.inputBirthdayErrorMessage, color = MaterialTheme.colorScheme.error)
            }
            Button(
                onClick = { viewModel.viewModelScope.launch { SaveBirthdaySuspend(viewModel)() } },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.hasNextStepBlockingError
            ) {
                Text(stringResource(R.string.registration_next))
            }
        }
    }

    val modal = state.modalState
    if (modal is ErrorMessageState) {
        val onDismiss = { viewModel.state.update { it.copy(modalState = null) } }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(stringResource(R.string.common_error_dialog_title)) },
            text = { Text(modal.message) }
        )
    }
}
