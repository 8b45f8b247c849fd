/*
 * Renders one row of a lazy post list. It takes the post at index i and marks ownership when the
 * post's userSlug equals state.getPostSlug(). It then builds remembered callbacks over the shared
 * state, hands everything to renderPost and, near the end of the list, asks state for more.
 */
package app.dranetra

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.post.renderPost
import feature.post_timeline.model.PostModel
import postactions.PostActionCallbacks
import postitem.PostItemCallbacks
import postmenu.PostMenuCallbacks
import app.signin2.SignInCallbacks

class DraneTraItemsContent(
    val items: List<PostModel>,
    val reactionTypes: List<*>,
    val state: ActionListener,
    val entries: List<*>,
    val callback: FilterMode,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        contentAwareColumnScope: LazyItemScope,
        i: Int,
    ) {
        val post = items[i]
        val isOwner = post.userSlug == state.getPostSlug()
        // Callbacks keyed only on state survive recomposition until state changes. Those also
        // keyed on post are rebuilt when this row's post changes, so they do not keep acting on an
        // earlier post.
        val reaction =
            remember(state) {
                SignInCallbacks(state, 18)
            }
        val showComments =
            remember(
                state,
                post,
            ) {
                PostActionCallbacks(5, state, post)
            }
        val showReactions =
            remember(
                state,
                post,
            ) {
                PostItemCallbacks(2, state, post)
            }
        val editPost =
            remember(state) {
                PostMenuCallbacks(state, 5)
            }
        val reportUser =
            remember(state) {
                SignInCallbacks(state, 19)
            }
        val blockUser =
            remember(state) {
                PostMenuCallbacks(state, 6)
            }
        val deleteUser =
            remember(state) {
                PostMenuCallbacks(state, 7)
            }
        renderPost(
            post = post,
            reactionTypes = reactionTypes,
            isOwner = isOwner,
            onReaction = reaction,
            onShowComments = showComments,
            onShowReactions = showReactions,
            onEditPost = editPost,
            onReportUser = reportUser,
            onBlockUser = blockUser,
            onDeleteUser = deleteUser,
        )
        // Request the next page shortly before the end of the list is reached
        if (i == entries.lastIndex - 2) {
            // Fires at the third-last entry: 20 entries give lastIndex 19 and a call at i = 17.
            // With fewer than three entries the target index is negative and no call happens. The
            // bound comes from entries, not items.
            state.selectTab(callback)
        }
    }
}
