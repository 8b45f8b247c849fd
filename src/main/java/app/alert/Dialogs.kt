package app.alert

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

/**
 * The app's dialogs, called with the composer handed on.
 */
@Suppress("UNCHECKED_CAST")
object Dialogs {
    /**
     * A dialog with a title, a text and its buttons (a composable lambda); bits 1 and 2 of default
     * give dismissOnBackPress and dismissOnClickOutside their defaults, true.
     */
    @JvmStatic
    fun ConfirmDialog(
        onDismiss: () -> Unit, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, title: String, text: String,
        buttons: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        (@Composable {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { (buttons as @Composable () -> Unit)() },
                title = { Text(title) },
                text = { Text(text) },
                properties = DialogProperties(default and 2 != 0 || dismissOnBackPress, default and 4 != 0 || dismissOnClickOutside),
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
