package common

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.ui.common.UriImage
import com.fenvivia.avvy.R
import radio.RadioOption
import theme.Dimens
import theme.appColors
import theme.appTypography

/** Compiled callers' composables of the app's common views, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object CommonViews {
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState =
        (@Composable { rememberScrollState() } as (Composer, Int) -> ScrollState)(composer, 1)

    /** verticalScroll of state; bit 1 of default picks enabled's own default (true). */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, enabled: Boolean, default: Int): Modifier =
        modifier.verticalScroll(state, if (default and 2 != 0) true else enabled)

    /**
     * A profile's head: its icon (when showIcon and the URL is not empty; described by its URL, as a
     * post's images are), display name and biography, and, when onFollowClick is given, the follow
     * button, which asks for the opposite of isFollowing and is disabled while isFollowLoading. Each
     * bit of default picks that parameter's own default (no modifier, not following, not loading, no
     * button).
     */
    @JvmStatic
    fun profileHeader(
        modifier: Modifier?, displayName: String, iconUrl: String, bio: String, showIcon: Boolean, isFollowing: Boolean,
        isFollowLoading: Boolean, onFollowClick: Function1<Any?, Unit>?, composer: Composer, changed: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            val following = set(5) && isFollowing
            Column(if (set(0)) modifier!! else Modifier) {
                if (showIcon && iconUrl.isNotEmpty()) {
                    UriImage(Uri.parse(iconUrl), Modifier.size(Dimens.avatarSize).clip(CircleShape), ContentScale.Crop, iconUrl)
                }
                Text(displayName, style = appTypography().headline)
                Text(bio, color = appColors().textSecondary, style = appTypography().body)
                if (set(7) && onFollowClick != null) {
                    Button({ onFollowClick(!following) }, enabled = !(set(6) && isFollowLoading)) {
                        Text(stringResource(if (following) R.string.profile_unfollow else R.string.profile_follow))
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 1)
    }

    /** One radio button per option, in a column; choosing one runs its onClick. */
    @JvmStatic
    fun radioGroup(modifier: Modifier, options: Array<RadioOption>, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier) {
                for (option in options) {
                    Row(
                        Modifier.selectable(option.selected, role = Role.RadioButton, onClick = option.onClick),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(option.selected, null)
                        Spacer(Modifier.width(Dimens.spacingSM))
                        Text(option.label, style = appTypography().body)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
