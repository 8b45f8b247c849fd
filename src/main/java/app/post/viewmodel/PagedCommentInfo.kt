package app.post.viewmodel

import feature.post_timeline.model.PostCommentModel

/** A comment of the post screen's list: the comment model the list's senders put in it. */
typealias PagedCommentInfo = PostCommentModel
