package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.DialogProperties
import app.signin.ScreenContent
import ui.dialog.GenericDialogContent

/**
 * The app's dialog at the composition root: the one [viewModel] holds, with its title and message
 * and its buttons as ScreenContent kind 9 lists them (each runs its action, then closes the dialog).
 */
@Composable
fun DialogHost(viewModel: DialogViewModel) {
    val parameter = viewModel.dialogStateFlow.collectAsState().value.dialogParameter ?: return
    val content = parameter.type as? GenericDialogContent
    AlertDialog(
        onDismissRequest = viewModel::dismiss,
        confirmButton = { ScreenContent(9, parameter, viewModel).invoke(null, currentComposer, 0) },
        title = content?.title?.let { { Text(it) } },
        text = content?.message?.let { { Text(it) } },
        properties = DialogProperties(parameter.dismissOnBackPress, parameter.dismissOnClickOutside),
    )
}
