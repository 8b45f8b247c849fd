/*
 * Turns bridge dialog data into a DialogParameter and emits it on the shared dialog service,
 * marked as opened from Unity. Data whose template id maps to a known TemplateType becomes a
 * template dialog with no buttons. Any other data becomes a generic dialog with its title, message
 * and mapped buttons. On both paths the dialog can close by back press or outside click unless
 * disableCancellableOnAndroid is set.
 */
package app.display

import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogData
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent
import ui.dialog.TemplateDialogContent

class ShowDialogHandler {
    suspend operator fun invoke(dialogData: UaaLDialogData?) {
        // Null data emits nothing and returns.
        val params = dialogData ?: return
        val templateType = TemplateType.fromTemplateId(params.templateId)
        // Each button style must have an entry in DialogServices.buttonStyles, because the !!
        // lookup throws otherwise and nothing is emitted.
        when (templateType) {
            // No known template: build the dialog from title, message and buttons
            null -> DialogServices.dialogService.emit(
                DialogParameter(
                    instanceId = params.instanceId,
                    type = GenericDialogContent(
                        title = params.title,
                        message = params.message,
                    ),
                    buttonData = params.buttonData.map { buttonData ->
                        DialogButtonData(
                            buttonId = buttonData.id,
                            label = buttonData.label,
                            type = DialogServices.buttonStyles[buttonData.style]!!,
                        )
                    },
                    dismissOnBackPress = !params.disableCancellableOnAndroid,
                    dismissOnClickOutside = !params.disableCancellableOnAndroid,
                    isOpenedFromUnity = true,
                )
            )
            else -> {
                // Only the template id is passed on; the data's title, message and buttonData are
                // dropped here.
                DialogServices.dialogService.emit(
                    DialogParameter(
                        instanceId = params.instanceId,
                        type = TemplateDialogContent(params.templateId),
                        buttonData = emptyList(),
                        dismissOnBackPress = !params.disableCancellableOnAndroid,
                        dismissOnClickOutside = !params.disableCancellableOnAndroid,
                        isOpenedFromUnity = true,
                    )
                )
            }
        }
    }
}
