package app.coroutine

import app.avatar.tasks.LazyMeasureUtils

import models.TimelinePostResponse

import android.net.Uri

import kotlin.collections.J_2

import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionModel
import feature.post_timeline.model.ReactionTypeModel

object PostMapper {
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
            userPicture = Uri.parse(includedUser.user.avatarUrl),
            userName = includedUser.user.displayName,
            userNickname = includedUser.user.username,
            text = response.timelinePost.body,
            socialPosts = response
                .attachedImageUrls
                .map { imageUrl -> Uri.parse(imageUrl) },
            createdAt = LazyMeasureUtils.formatCreatedAt(
                response
                    .timelinePost
                    .createdAt
            ),
            isFollowing = includedUser
                .followFromCurrentUser != null,
            commentCount = 0,
            comments = J_2.a,
            reactions = response
                .reactions
                .map { userReactionModel ->
                    ReactionModel(
                        count = userReactionModel.count,
                        isReacted = userReactionModel.hasCurrentUserReacted,
                        reaction = ReactionTypeModel(
                            slug = userReactionModel.reaction.slug,
                            name = userReactionModel.reaction.name,
                            value = userReactionModel.reaction.emoji,
                        )
                    )
                }
        )
    }
}
