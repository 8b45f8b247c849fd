package app.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel
import postcard.PostCard

/**
 * A timeline row's post: PostCard.item, its callbacks in the card's order (author, comments, the post
 * itself, an attached image, report, reaction selected, reaction long pressed).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderPost(
    post: PostModel, reactionTypes: List<*>, isOwner: Boolean, onReaction: (Any?) -> Any?, onShowComments: () -> Unit,
    onShowReactions: () -> Unit, onEditPost: (Any?, Any?) -> Unit, onReportUser: (Any?) -> Any?, onBlockUser: (Any?, Any?) -> Unit,
    onDeleteUser: (Any?, Any?) -> Unit,
) = PostCard.item(
    null, post, reactionTypes as List<ReactionTypeModel>, isOwner, false, onReaction as (Any?) -> Unit, onShowComments,
    onShowReactions, onEditPost, onReportUser as (Any?) -> Unit, onBlockUser, onDeleteUser, currentComposer, 0, 0, 1
)
