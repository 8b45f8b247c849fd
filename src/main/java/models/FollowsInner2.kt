/*
 * Wraps one followed user, encoded by CurrentUserFollowsInnerSerializer.
 */
package models

import kotlinx.serialization.Serializable

@Serializable(with = CurrentUserFollowsInnerSerializer::class)
data class FollowsInner2(
    val user: FollowUser
) {
    /**
     * toString shows the API schema name, not FollowsInner2.
     */
    override fun toString(): String =
        "GetV2UsersByUserSlug200ResponseTopFollowersCurrentUserFollowsInner(user=$user)"
}
