/*
 * Toggles the user's reaction of one type on one timeline post. updateReaction reads the current
 * reaction state from posts, sends a create or delete request, and returns +1 or -1. applyReaction
 * takes that delta as referenceUpdatedList and applies it locally to a new copy of the list.
 */
package app.util

import app.data.remote.StreamRepository
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionModel
import feature.post_timeline.model.ReactionTypeModel
import models.DeleteReactionRequest
import models.DeleteTimelinePostReactionRequestReaction
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest
import models.TimelinePostReactionRequest

suspend fun updateReaction(
    posts: List<PostModel>,
    timelinePostSlug: String,
    reactionType: ReactionTypeModel,
    repository: StreamRepository
): Int {
    // A post with no matching slug, or with no reaction of this type, gives null, which counts as
    // not reacted.
    val userReaction: ReactionModel? = posts.firstOrNull { it.slug == timelinePostSlug }
        ?.reactions
        ?.firstOrNull { it.reactionType.slug == reactionType.slug }

    // If no reaction exists at all or the user hasn't reacted, we add a reaction.
    // If they have reacted, we remove it.
    val delta: Int
    if (userReaction == null || !userReaction.hasCurrentUserReacted) {
        delta = 1
        repository.api.createReaction(
            timelinePostSlug,
            PostV2TimelinePostsByTimelinePostSlugReactionsRequest(TimelinePostReactionRequest(reactionType.slug))
        )
    } else {
        delta = -1
        repository.api.deleteReaction(
            timelinePostSlug,
            DeleteReactionRequest(DeleteTimelinePostReactionRequestReaction(reactionType.slug))
        )
    }
    // The delta is returned only after the request returns; if the call throws, the exception
    // propagates and no delta comes back.
    return delta
}

fun applyReaction(
    referenceUpdatedList: Int,
    timelinePostSlug: String,
    posts: List<PostModel>,
    reactionType: ReactionTypeModel
): ArrayList<PostModel> {
    // Posts keep their order; only posts whose slug matches are rebuilt, and each matching post is
    // rebuilt.
    val updatedList = ArrayList<PostModel>(posts.size)
    for (post in posts) {
        var updatedPost = post
        if (post.slug == timelinePostSlug) {
            val postReactions = post.reactions.toMutableList()
            var existingIndex = -1
            for (i in 0 until postReactions.size) {
                if (postReactions[i].reactionType.slug == reactionType.slug) {
                    existingIndex = i
                    break
                }
            }

            if (existingIndex >= 0) {
                val existingReaction = postReactions[existingIndex]
                // For example, count 3 with delta -1 gives 2, so the reaction stays and is marked
                // not reacted; count 1 with delta -1 gives 0, so the reaction is removed.
                val newCount = existingReaction.count + referenceUpdatedList
                if (newCount > 0) {
                    val newValue = referenceUpdatedList > 0
                    postReactions[existingIndex] = ReactionModel(newCount, newValue, existingReaction.reactionType)
                } else {
                    postReactions.removeAt(existingIndex)
                }
            } else if (referenceUpdatedList > 0) {
                postReactions.add(ReactionModel(1, true, reactionType))
            }

            // Every field is copied unchanged except the reactions.
            updatedPost = PostModel(
                post.slug, post.userSlug, post.iconUrl,
                post.displayName, post.username, post.body,
                post.attachedImageUrls, post.postDateLabel, post.isFollowing,
                post.commentCount, post.latestCommentingUsers, postReactions
            )
        }
        updatedList.add(updatedPost)
    }
    return updatedList
}
