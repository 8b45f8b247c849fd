/*
 * Holds one follow entry for kotlinx.serialization, mapping each property to the JSON key in its
 * SerialName. The toUser type comes in through a shorter import alias.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser as FollowsInnerToUser

/**
 * The two follow relations to the current user may be null. follow and toUser are non-null.
 */
@Serializable
data class FollowsInner(

    @SerialName(value = "follow") val follow: Follow,

    @SerialName(value = "toUser") val toUser: FollowsInnerToUser,

    @SerialName(value = "followFromCurrentUser") val followFromCurrentUser: UserFollowFromCurrentUser?,

    @SerialName(value = "followToCurrentUser") val followToCurrentUser: FollowToCurrentUser2?
) {
    /**
     * Replaces the data-class default so output shows the longer label below, not FollowsInner,
     * while listing all four properties in constructor order.
     */
    override fun toString(): String =
        "GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInner(follow=$follow, toUser=$toUser, followFromCurrentUser=$followFromCurrentUser, followToCurrentUser=$followToCurrentUser)"
}
