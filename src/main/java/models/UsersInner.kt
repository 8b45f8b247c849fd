/*
 * Pairs a user with the follow from and the follow to the current user. Both follows may be null,
 * but since they have no defaults their keys are still required when decoding.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsersInner(

    @SerialName(value = "user") val user: ReactionUser,

    @SerialName(value = "followFromCurrentUser") val followFromCurrentUser: ReactionUserFollow?,

    @SerialName(value = "followToCurrentUser") val followToCurrentUser: ReactionUserFollow2?
) {
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInner(user=$user, followFromCurrentUser=$followFromCurrentUser, followToCurrentUser=$followToCurrentUser)"
}
