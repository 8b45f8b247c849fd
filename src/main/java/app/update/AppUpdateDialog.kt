package app.update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * Tells that this version can no longer be used. It can't be dismissed: its only button runs
 * onClick, which opens the store page.
 */
@Composable
fun AppUpdateDialog(onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onClick) { Text(text = stringResource(R.string.app_update_dialog_button)) }
        },
        title = { Text(text = stringResource(R.string.app_update_dialog_title)) },
        text = { Text(text = stringResource(R.string.app_update_dialog_message)) }
    )
}
