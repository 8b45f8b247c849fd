/*
 * Keeps the my-page state in a StateFlow that starts with the given avatar URL and no dialog.
 * Dismissing a dialog clears only the dialog and keeps the avatar.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileViewModel(avatarUrl: String?) : ViewModel() {
    private val state = MutableStateFlow(ProfileState(avatarUrl, null))
    /**
     * A read-only view, so only this class can change the state.
     */
    val uiState = state.asStateFlow()

    // Opens the system's notification settings of the app.
    fun onNotificationsClick(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a context that is not an
        // Activity.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun onDialogDismissRequest() = state.update { it.copy(dialog = null) }
}
