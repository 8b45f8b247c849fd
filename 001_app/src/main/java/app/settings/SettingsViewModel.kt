package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    useCaseCreator: UseCaseCreator,
    private val signInUseCase: AuthSession,
) : ViewModel() {
    private val state = MutableStateFlow(
        SettingsState(NotificationManagerCompat.from(context).areNotificationsEnabled(), false, null)
    )
    val uiState = state.asStateFlow()

    // Notifications are turned on or off in the system's settings of the app.
    fun onNotificationsClick(state: SettingsState, context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    // A failed deletion shows its message in the error dialog.
    fun onDeleteAccountClick() {
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val failure = runCatching { signInUseCase.deleteAccount() }.exceptionOrNull()
            state.update { it.copy(isLoading = false, dialog = failure?.let { e -> SettingsErrorDialog(e.message ?: "") }) }
        }
    }

    fun onDialogDismissRequest() = state.update { it.copy(dialog = null) }
}
