/*
 * Picks the launch state to publish on the view model's event source. A true result from
 * loadLaunchInfo sends AppComponent, and otherwise the stored preference chooses between
 * AppComponent and AppComponentFallback. Any throwable along the way is shown as a dialog instead,
 * titled with the launch failure text and carrying the error message and one close button.
 */
package app.launch

import android.app.Application
import app.ui.screens.AbstractValueDecoder
import com.fenvivia.avvy.R
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

suspend fun PreferenceCheckContinuation(fragment: AppLaunchViewModel) = try {
    val isAppLaunched = fragment.appLaunchInfoRepository.loadLaunchInfo()

    // Without stored launch info, the saved preference flag decides which event is sent
    (
        if (!isAppLaunched) {
            // An unset key reads as false, so the fallback component is sent.
            fragment.preferences.getBoolean(fragment.forceReviewModeKey, false)
        } else {
            true
        }
        ).let {
        when (it) {
            true -> AbstractValueDecoder.collectFromSource(fragment._events, AppComponent)
            false -> AbstractValueDecoder.collectFromSource(fragment._events, AppComponentFallback)
        }
    }
} catch (e: Throwable) {
    val appContext = fragment.getApplication<Application>().applicationContext
    val message = e.localizedMessage ?: ""
    val dialogData = GenericDialogContent(
        title = appContext.getString(R.string.failed_to_launch_app),
        message = message,
        ).let {
        DialogParameter(
            type = it,
            buttonData = listOf(DialogButtonData(label = appContext.getString(R.string.common_close_button), type = ButtonStyle.PRIMARY_LG))
            )
    }
    fragment.dialogEvent.emitEvent(dialogData)
}
