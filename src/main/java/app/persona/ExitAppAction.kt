/*
 * Shows a notice dialog through the view model's dialog emitter, with the application number in
 * its title, then ends the process with status 0 after a four-second pause. run never returns
 * normally.
 */
package app.persona

import kotlinx.coroutines.delay
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent
import kotlin.system.exitProcess

class ExitAppAction(
    private val viewModel: MainViewModel,
    private val applicationNumber: String,
) {

    /**
     * Declared as Nothing because exitProcess ends the JVM. The OK button's empty action does not
     * shorten the wait, so the process exits even if the user dismisses the dialog first.
     */
    suspend fun run(): Nothing {
        val title: String = viewModel.context
            .getString(
                app.account.R.string.appstore_disable_notice,
                applicationNumber,
            )
        val dialogParameter: DialogParameter = DialogParameter(
            type = GenericDialogContent(
                title = title,
                message = viewModel.context.getString(app.account.R.string.error_option_use_no_longer_available_body),
            ),
            buttonData = listOf(
                DialogButtonData(
                    label = "OK",
                    type = ButtonStyle.PRIMARY_LG,
                    action = {},
                )
            )
        )
        viewModel.dialogEvent.emitEvent(dialogParameter)
        // Gives the user time to read the dialog before the process ends
        delay(4000)
        exitProcess(status = 0)
    }
}
