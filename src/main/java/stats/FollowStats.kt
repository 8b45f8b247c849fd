package stats

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/** Compiled callers' composables of a profile's follow counts, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object FollowStats {
    /** The follower and following counts side by side; each opens its list. */
    @JvmStatic
    fun counts(
        followerCount: Int, followingCount: Int, onFollowersClick: Function0<Unit>, onFollowingClick: Function0<Unit>,
        composer: Composer, changed: Int
    ) = (@Composable {
        Row {
            TextButton(onFollowersClick) { Text(stringResource(R.string.profile_follower_count, followerCount)) }
            TextButton(onFollowingClick) { Text(stringResource(R.string.profile_following_count, followingCount)) }
        }
    } as (Composer, Int) -> Unit)(composer, 1)
}
