/*
 * Pairs an IncludedUser with a nullable follow record, encoded by IncludedUsersInnerSerializer2.
 * @Required makes the followFromCurrentUser key mandatory even when its value is null.
 */
package models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable(with = IncludedUsersInnerSerializer2::class)
data class GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner(

    @SerialName("user") val user: IncludedUser,

    @SerialName("followFromCurrentUser") @Required val followFromCurrentUser: FollowFromCurrentUser?
) {
    companion object 
}
