package app.camera.ui

import androidx.compose.runtime.Composable
import app.dranetra.CommentActions
import feature.post_timeline.model.PostCommentModel

/**
 * One row of the comment sheet: tapping the author opens their profile, and others' comments show
 * the report button, which hands the author's username to the sheet's followUser.
 */
@Composable
fun CommentItem(comment: PostCommentModel, actions: CommentActions) {
    ProfileCommentRow(comment, comment.userSlug == actions.currentUserSlug(), actions::navigateToProfile, actions::followUser)
}
