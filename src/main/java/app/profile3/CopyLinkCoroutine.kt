/*
 * Copies the invite link from the view model's current state to the system clipboard, then reports
 * the outcome through the shared snackbar message stream. Any exception in the clipboard step
 * leads to the failure snackbar instead of being thrown.
 */
package app.profile3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.snackbar.SnackbarEvents as SnackbarEvent
import app.snackbar.SnackbarMessage
import com.fenvivia.avvy.R

internal class CopyLinkCoroutine (private val context: Context, private val viewModel: MyProfileInviteLinkViewModel){
    suspend operator fun invoke() {
        // Any failure here, including a missing shareUrl raised by error(), shows the failure
        // snackbar instead of throwing.
        runCatching {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                val clip = ClipData.newPlainText(
                    "",
                    viewModel._state.value.args?.shareUrl ?: error("shareUrl is null"),
                )
                // This replaces whatever the clipboard held before.
                setPrimaryClip(clip)
            }
        }.onSuccess {
            // This runs outside runCatching, so an exception thrown while emitting propagates to
            // the caller rather than triggering the failure snackbar.
            SnackbarEvent.messages.emit(
                SnackbarMessage(
                    R.drawable.plexi_calendar_check_24dp,
                    context.getString(R.string.invite_link_copy_link_success_message),
                )
            )
        }.onFailure {
            SnackbarEvent.messages.emit(
                SnackbarMessage(
                    R.drawable.plexi_cancel_circle_24dp,
                    context.getString(R.string.invite_link_copy_link_failure_message),
                )
            )
        }
    }
}
