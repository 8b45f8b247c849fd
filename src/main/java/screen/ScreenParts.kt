package screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.links.DispatchAction
import app.signin.ErrorDialog
import app.signin.SignInActions
import app.signin.UiState
import app.ui.dialog.ErrorAlertDialog
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appTypography

/** Compiled callers' composables of the app's screen parts, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object ScreenParts {
    /** The sign-in screen's head: back, then the logo over its title. */
    @JvmStatic
    fun topSection(actions: SignInActions, composer: Composer, changed: Int) =
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding), horizontalAlignment = Alignment.CenterHorizontally) {
                TextButton(actions::onClickBack, Modifier.align(Alignment.Start)) { Text(stringResource(R.string.common_back)) }
                Image(painterResource(R.drawable.ic_avvy_logo), null)
                Text(stringResource(R.string.top_intro_signin_btn), style = appTypography().headline)
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * Below the head: the Google sign-in button, and the error the sign-in state holds as a dialog that
     * DispatchAction cases 20 (dismissed) and 21 (its button) close.
     */
    @JvmStatic
    fun contentList(state: UiState, actions: SignInActions, composer: Composer, changed: Int) =
        (@Composable {
            Column(Modifier.fillMaxSize().padding(Dimens.screenPadding), verticalArrangement = Arrangement.Bottom) {
                Button(actions::onClickSignIn, Modifier.fillMaxWidth()) { Text(stringResource(R.string.sign_in_google_button)) }
            }
            if (state is ErrorDialog) {
                val dismiss = remember(actions) {
                    DispatchAction(0, actions, SignInActions::class.java, "onDismissErrorDialog", "onDismissErrorDialog()V", 0, 20)
                }
                val confirm = remember(actions) {
                    DispatchAction(0, actions, SignInActions::class.java, "onConfirmErrorDialog", "onConfirmErrorDialog()V", 0, 21)
                }
                ErrorAlertDialog(stringResource(R.string.alert_error), state.message, { dismiss() }, { confirm() })
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /** Modifier.border of a width (a dp float), a packed colour and a shape. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
