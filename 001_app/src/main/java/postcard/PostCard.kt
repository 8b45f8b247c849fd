package postcard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel
import theme.Dimens
import theme.appColors
import theme.appTypography

/** Compiled callers' composables of a post's card, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object PostCard {
    /**
     * A post: its author (a click hands the author's slug to onUserClick), date and body, then one
     * button per reaction type with the post's count of it (a click hands the post's slug and the
     * type to onReactionSelected, a long press to onReactionLongPressed), and, unless it is the
     * user's own post, the report button (the post's slug to onReportClick). Bit 0 of default picks
     * no modifier; the flag and the three callbacks every caller leaves out are not read.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun item(
        modifier: Modifier?, post: PostModel, reactionTypes: List<ReactionTypeModel>, isOwnPost: Boolean, flag: Boolean,
        onUserClick: Function1<Any?, Unit>, p6: Any?, p7: Any?, p8: Any?, onReportClick: Function1<Any?, Unit>,
        onReactionSelected: Function2<Any?, Any?, Unit>, onReactionLongPressed: Function2<Any?, Any?, Unit>,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = (@Composable {
        Column((if (default and 1 != 0) Modifier else modifier!!).padding(Dimens.screenPadding)) {
            Text(
                post.displayName, Modifier.clickable { onUserClick(post.userSlug) }, style = appTypography().title
            )
            Text(post.postDateLabel, color = appColors().textSecondary, style = appTypography().caption)
            Text(post.body, style = appTypography().body)
            Row {
                for (type in reactionTypes) {
                    val count = post.reactions.firstOrNull { it.reactionType.slug == type.slug }?.count ?: 0
                    Text(
                        "${type.emoji} $count",
                        Modifier.padding(Dimens.spacingXS).combinedClickable(
                            onLongClick = { onReactionLongPressed(post.slug, type) },
                            onClick = { onReactionSelected(post.slug, type) }
                        ),
                        style = appTypography().body
                    )
                }
            }
            if (!isOwnPost) {
                TextButton({ onReportClick(post.slug) }) { Text(stringResource(R.string.comment_report)) }
            }
        }
    } as (Composer, Int) -> Unit)(composer, 1)
}
