package app.comments.mapper

import android.net.Uri
import feature.post_timeline.model.PostCommentModel
import models.TimelinePostCommentsResponse

/**
 * The page's comments in their order, each with its author from the included users. first throws
 * NoSuchElementException when a comment's author is not included.
 */
fun TimelinePostCommentsResponse.toMediaItems(): List<PostCommentModel> =
    timelinePostComments.map { inner ->
        val comment = inner.timelinePostComment
        val author = included.users.first { it.user.slug == comment.userSlug }.user
        PostCommentModel(
            slug = comment.slug,
            createdAt = comment.createdAt,
            updatedAt = comment.updatedAt,
            body = comment.body,
            userSlug = comment.userSlug,
            iconUrl = Uri.parse(author.iconUrl),
            displayName = author.displayName,
            username = author.username
        )
    }
