package app.launch

import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

/**
 * Any Throwable, including one thrown while loading launch info, ends in a single-button error
 * dialog.
 */
suspend fun PreferenceCheckContinuation(fragment: AppLaunchViewModel) = try {
    val isAppLaunched = fragment.appLaunchInfoRepository.loadLaunchInfo()

    // Without stored launch info, the saved preference flag decides which event is sent
    (
        if (!isAppLaunched) {
            // A missing key reads as false, which selects AppComponentFallback.
            fragment.preferences.getBoolean(fragment.forceReviewModeKey, false)
        } else {
            // Stored launch info always selects AppComponent, whatever the preference says.
            true
        }
        ).let {
        when (it) {
            true -> fragment.eventFlow.collectFromSource(AppComponent)
            false -> fragment.eventFlow.collectFromSource(AppComponentFallback)
        }
    }
} catch (e: Throwable) {
    val appContext = fragment.requireContext().applicationContext
    // A null localized message leaves the dialog body empty.
    val message = e.localizedMessage ?: ""
    val dialogData = GenericDialogContent(
        title = appContext.getString(R.string.failed_to_launch_app),
        content = message,
        ).let {
        DialogParameter(
            content = it,
            buttons = listOf(DialogButtonData(title = appContext.getString(R.string.close), style = ButtonStyle.PRIMARY_LG))
            )
    }
    fragment.dialogEvent.emitEvent(dialogData)
}
