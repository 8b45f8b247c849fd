package dialoghost

import dialog.DialogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter

/**
 * Reports the button the user picked on a dialog opened from Unity.
 */
class DialogResultTask(
    private val viewModel: DialogViewModel,
    private val dialog: DialogParameter,
    private val button: DialogButtonData,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onButtonSelected(dialog, button)
    }
}
