/*
 * Builds the launch-check dialogs as DialogParameter values and does not show them. Each dialog
 * resolves its title, message and button label from string resources in the given context. onClick
 * becomes the action of the single PRIMARY_LG button.
 */
package app.dialogs

import android.content.Context
import com.fenvivia.avvy.R
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

// The dialogs of the launch checks: each has one button, which runs onClick.

private fun launchDialog(context: Context, title: Int, message: Int, button: Int, onClick: () -> Unit) =
    DialogParameter(
        GenericDialogContent(context.getString(title), context.getString(message)),
        listOf(DialogButtonData(label = context.getString(button), type = ButtonStyle.PRIMARY_LG, action = onClick))
    )

/**
 * This is the only dialog here with its own button label; the others use the common close button
 * string.
 */
fun appUpdateDialog(context: Context, onClick: () -> Unit) =
    launchDialog(context, R.string.app_update_dialog_title, R.string.app_update_dialog_message, R.string.app_update_dialog_button, onClick)

fun maintenanceDialog(context: Context, onClick: () -> Unit) =
    launchDialog(context, R.string.maintenance_dialog_title, R.string.maintenance_dialog_message, R.string.common_close_button, onClick)

fun bannedDialog(context: Context, onClick: () -> Unit) =
    launchDialog(context, R.string.banned_dialog_title, R.string.banned_dialog_message, R.string.common_close_button, onClick)

fun serviceUnavailableDialog(context: Context, onClick: () -> Unit) =
    launchDialog(context, R.string.service_unavailable_dialog_title, R.string.service_unavailable_dialog_message, R.string.common_close_button, onClick)
