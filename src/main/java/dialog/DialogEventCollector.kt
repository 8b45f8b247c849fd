package dialog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ui.dialog.DialogParameter

/**
 * Kind 0 shows a dialog Unity opened, kind 1 clears the shown dialog when Unity closes it by its
 * instanceId, kind 2 shows a dialog the app emitted through EventEmitter.
 */
class DialogEventCollector(private val viewModel: DialogViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> viewModel.dialogState.update {
                if (it.dialogParameter?.instanceId == value) it.copy(dialogParameter = null) else it
            }
            else -> viewModel.dialogState.update { it.copy(dialogParameter = value as DialogParameter) }
        }
    }
}
