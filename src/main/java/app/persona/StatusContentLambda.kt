package app.persona

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.snackbar.SnackbarMessage
import ui.snackbar.IconSnackbar

/**
 * Snackbar content for the host. Visuals that are not a SnackbarMessage render nothing.
 */
object StatusContentLambda {
    val content: @Composable (SnackbarData) -> Unit = { data ->
        val visuals = data.visuals
        if (visuals is SnackbarMessage) {
            IconSnackbar(
                visuals.leadingIconResId,
                visuals.message,
            )
        }
    }

    // The cancellation handler ResultCallback kind 0 resumes with: a cancelled wait has nothing to
    // undo.
    @JvmField
    val cancelHandler: (Throwable) -> Unit = {}
}
