/*
 * A zero-argument callable bound to the invite-link view model and a context. Invoking it either
 * copies the link in a coroutine on the view model's scope, or sends a plain-text share intent
 * built from the current state's args.
 */
package app.profile3

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import kotlinx.coroutines.launch

// Action id 0 copies the invite link, any other id shares it.
internal class ProfileInviteAction(
    private val viewModel: MyProfileInviteLinkViewModel,
    private val context: Context,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> copyLinkAndNotify()
            else -> shareUrl()
        }
    }

    private fun copyLinkAndNotify() {
        // The copy runs in viewModelScope, so it is cancelled together with the view model.
        viewModel.viewModelScope.launch {
            CopyLinkCoroutine(context, viewModel)()
        }
    }

    private fun shareUrl() {
        // If args is null, the user name is formatted into the message as the text "null".
        val message = context.getString(R.string.invite_link_share_message, viewModel._state.value.args?.userName)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The message and the URL are joined by a newline into one EXTRA_TEXT; a null args also
        // turns the URL into "null".
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + viewModel._state.value.args?.shareUrl)
        intent.type = "text/plain"
        context.startActivity(intent)
    }
}
