/*
 * Serializable pair of a slug and a createdAt Instant; decoding fails unless both keys are
 * present.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TimelinePostIncludedFollow (

    @SerialName(value = "slug")
    @Required val slug: kotlin.String,

    @SerialName(value = "createdAt")
    @Required val createdAt: Instant
    
) {

    /**
     * Prints a fixed label rather than the class name.
     */
    override fun toString(): String =
        "GetV2TimelinePosts200ResponseIncludedUsersInnerFollowFromCurrentUser(slug=$slug, createdAt=$createdAt)"
}
