/*
 * Display data for one timeline post: author, body, images, date label, follow state, comment
 * preview and reactions.
 */
package feature.post_timeline.model

import android.net.Uri
import androidx.compose.runtime.Immutable

@Immutable
data class PostModel(
    val slug: String,
    val userSlug: String,
    val iconUrl: Uri?,
    val displayName: String,
    val username: String,
    val body: String,
    val attachedImageUrls: List<String>,
    val postDateLabel: String,
    val isFollowing: Boolean,
    val commentCount: Int,
    val latestCommentingUsers: List<UserModel>,
    val reactions: List<ReactionModel>,
)
