/*
 * Holds the settings screen's state and turns menu clicks into SettingsAction events. The
 * notifications flag is read from NotificationManagerCompat once, at construction, and nothing in
 * this class reads it again. Account deletion sets isLoading, and when the call ends it clears
 * isLoading and either sets or clears the error dialog.
 */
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsActions

class SettingsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    useCaseCreator: UseCaseCreator,
    private val signInUseCase: AuthSession,
) : ViewModel(), SettingsActions {
    private val state = MutableStateFlow(
        SettingsState(NotificationManagerCompat.from(context).areNotificationsEnabled(), false, null)
    )
    val uiState = state.asStateFlow()

    // The app menu's rows (ScreenComposables variant 1), for NavActionHandler kind 0.
    val events = MutableSharedFlow<SettingsAction>()

    override fun onAccountClick() = emit(AccountSettingsAction)

    override fun onAboutAppClick() = emit(AboutAction)

    override fun onHelpAndContactClick() = emit(HelpAndContactAction)

    private fun emit(action: SettingsAction) {
        // events has no replay: with no collector the action is dropped, otherwise emit suspends
        // until every collector receives it.
        viewModelScope.launch { events.emit(action) }
    }

    // Notifications are turned on or off in the system's settings of the app.
    fun onNotificationsClick(state: SettingsState, context: Context) {
        // FLAG_ACTIVITY_NEW_TASK allows the start from a Context that is not an Activity.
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
            // Any exception thrown by deleteAccount becomes failure; on success failure is null,
            // and the update below then clears the dialog.
            val failure = runCatching { signInUseCase.deleteAccount() }.exceptionOrNull()
            // A failure whose message is null still opens the dialog, with empty text.
            state.update { it.copy(isLoading = false, dialog = failure?.let { e -> SettingsErrorDialog(e.message ?: "") }) }
        }
    }

    /**
     * Leaves isLoading and notificationsEnabled untouched.
     */
    fun onDialogDismissRequest() = state.update { it.copy(dialog = null) }
}
