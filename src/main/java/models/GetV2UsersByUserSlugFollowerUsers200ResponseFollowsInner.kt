/*
 * Holds one follower entry. All four keys must be present, though followFromCurrentUser and
 * followToCurrentUser may hold null.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner (
    val follow: FollowsInnerFollow,
    val fromUser: FollowFromUser,
    val followFromCurrentUser: FollowFromCurrentUser?,
    val followToCurrentUser: FollowToCurrentUser?,
) {

}
