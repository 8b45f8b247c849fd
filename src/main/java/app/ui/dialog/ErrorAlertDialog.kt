package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * An error dialog with a title, a message or both; its only button runs onConfirm.
 */
@Composable
fun ErrorAlertDialog(
    title: String? = null,
    message: String? = null,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.common_ok)) }
        },
        title = title?.let { { Text(text = it) } },
        text = message?.let { { Text(text = it) } }
    )
}
