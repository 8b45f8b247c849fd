package social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import theme.appTypography

/** The about screen's community pieces, for compiled callers, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object SocialLinks {
    /** The app's name, as the screen's header. */
    @JvmStatic
    fun header(modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { Text(stringResource(R.string.app_name), modifier, style = appTypography().headline) } as (Composer, Int) -> Unit)(composer, 1)

    /** The Discord and X links side by side. */
    @JvmStatic
    fun links(modifier: Modifier, onDiscordClick: Function0<*>, onXClick: Function0<*>, composer: Composer, changed: Int) =
        (@Composable {
            Row(modifier, Arrangement.Center) {
                TextButton({ onDiscordClick() }) { Text(stringResource(R.string.about_discord)) }
                TextButton({ onXClick() }) { Text(stringResource(R.string.about_x)) }
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
