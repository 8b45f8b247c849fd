package postcard

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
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
     * user's own post, the report button (the post's slug to onReportClick). Where given (the
     * timeline's rows), onCommentClick is the comments button, onPostClick a click on the body and
     * onImageClick a click on an attached image (its uri and the post's slug). Bit 0 of default picks
     * no modifier; the flag is not read.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun item(
        modifier: Modifier?, post: PostModel, reactionTypes: List<ReactionTypeModel>, isOwnPost: Boolean, flag: Boolean,
        onUserClick: Function1<Any?, Unit>, onCommentClick: Any?, onPostClick: Any?, onImageClick: Any?, onReportClick: Function1<Any?, Unit>,
        onReactionSelected: Function2<Any?, Any?, Unit>, onReactionLongPressed: Function2<Any?, Any?, Unit>,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = (@Composable {
        Column((if (default and 1 != 0) Modifier else modifier!!).padding(Dimens.screenPadding)) {
            Text(
                post.displayName, Modifier.clickable { onUserClick(post.userSlug) }, style = appTypography().title
            )
            Text(post.postDateLabel, color = appColors().textSecondary, style = appTypography().caption)
            Text(post.body, (onPostClick as (() -> Unit)?)?.let { Modifier.clickable(onClick = it) } ?: Modifier, style = appTypography().body)
            for (url in post.attachedImageUrls) {
                val context = LocalPlatformContext.current
                AsyncImage(
                    url, url, remember(context) { ImageLoader(context) }, Modifier.size(Dimens.thumbnailSize).clickable(onImageClick != null) {
                        (onImageClick as Function2<Any?, Any?, Unit>)(Uri.parse(url), post.slug)
                    }, contentScale = ContentScale.Crop
                )
            }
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
            if (onCommentClick != null) {
                TextButton(onCommentClick as () -> Unit) {
                    Text(stringResource(R.string.comments_title))
                    Text(" ${post.commentCount}")
                }
            }
            if (!isOwnPost) {
                TextButton({ onReportClick(post.slug) }) { Text(stringResource(R.string.comment_report)) }
            }
        }
    } as (Composer, Int) -> Unit)(composer, 1)
}
