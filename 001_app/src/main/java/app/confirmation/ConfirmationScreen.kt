package app.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import kotlinx.coroutines.launch

/**
 * The last registration step: shows the entered display name and username, and the register
 * button submits them; errors come as the app's dialog events.
 */
@Composable
fun ConfirmationScreen(viewModel: ConfirmationViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.confirmation_title), style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.padding(8.dp))
        Text(stringResource(R.string.confirmation_display_name_label), style = MaterialTheme.typography.labelMedium)
        Text(state.displayName.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        Spacer(modifier = Modifier.padding(8.dp))
        Text(stringResource(R.string.confirmation_username_label), style = MaterialTheme.typography.labelMedium)
        Text(state.username.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        Spacer(modifier = Modifier.weight(1f))
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        Button(
            onClick = { viewModel.viewModelScope.launch { LoadingStateCoroutine(viewModel).invoke() } },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading
        ) {
            Text(stringResource(R.string.confirmation_register_button))
        }
    }
}
