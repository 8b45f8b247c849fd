/*
 * Converts one timeline post response into the PostModel that the timeline shows. Post fields are
 * copied across as they are. Author details come from the included user whose slug matches the
 * post's userSlug. The icon URL string is parsed into a Uri, and the creation time becomes a label
 * through formatPostDate. Each user reaction is rebuilt as a ReactionModel holding its own
 * ReactionTypeModel. The mapper keeps no state, so calls need no set order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.coroutine

import app.avatar.tasks.LazyMeasureUtils

import models.TimelinePostResponse

import android.net.Uri

import kotlinx.serialization.InternalSerializationApi

import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionModel
import feature.post_timeline.model.ReactionTypeModel

object PostMapper {
    /**
     * JvmStatic also gives Java callers a static toPost, without going through INSTANCE.
     * isFollowing is true exactly when followFromCurrentUser is non-null, and
     * latestCommentingUsers is always empty.
     */
    @JvmStatic
    fun toPost(response: TimelinePostResponse): PostModel {
        // first throws NoSuchElementException when no included user has the post's userSlug, so
        // the response must carry its author.
        val includedUser =
            response.included.users.first { includedUser ->
                response.timelinePost.userSlug == includedUser.user.slug
            }

        // commentCount is always 0 here, whatever the response holds. Image URLs keep their
        // response order.
        return PostModel(
            slug = response.timelinePost.slug,
            userSlug = response.timelinePost.userSlug,
            iconUrl = Uri.parse(includedUser.user.iconUrl),
            displayName = includedUser.user.displayName,
            username = includedUser.user.username,
            body = response.timelinePost.body,
            attachedImageUrls = response
                .attachedImageUrls,
            postDateLabel = LazyMeasureUtils.formatPostDate(
                response
                    .timelinePost
                    .createdAt
            ),
            isFollowing = includedUser
                .followFromCurrentUser != null,
            commentCount = 0,
            latestCommentingUsers = emptyList(),
            reactions = response
                .reactions
                .map { userReactionModel ->
                    ReactionModel(
                        count = userReactionModel.count,
                        hasCurrentUserReacted = userReactionModel.hasCurrentUserReacted,
                        reactionType = ReactionTypeModel(
                            slug = userReactionModel.reaction.slug,
                            name = userReactionModel.reaction.name,
                            emoji = userReactionModel.reaction.emoji,
                        )
                    )
                }
        )
    }
}
