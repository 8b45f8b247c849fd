package screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.signin.ErrorDialog
import app.signin.SignInActions
import app.signin.UiState
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

/** Compiled callers' composables of the app's screen parts, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object ScreenParts {
    /** The sign-in screen's head: the logo over its title. */
    @JvmStatic
    fun topSection(@Suppress("UNUSED_PARAMETER") actions: SignInActions, composer: Composer, changed: Int) =
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.ic_avvy_logo), null)
                Text(stringResource(R.string.top_intro_signin_btn), style = appTypography().headline)
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /** Below the head, what the sign-in state holds: an error's message, or nothing. */
    @JvmStatic
    fun contentList(state: UiState, @Suppress("UNUSED_PARAMETER") actions: SignInActions, composer: Composer, changed: Int) =
        (@Composable {
            if (state is ErrorDialog) {
                Text(state.message, Modifier.padding(Dimens.screenPadding), appColors().accent, style = appTypography().body)
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /** Modifier.border of a width (a dp float), a packed colour and a shape. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
