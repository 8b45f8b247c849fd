/*
 * Serializable record pairing a slug with a createdAt Instant; @Required makes decoding fail if
 * either key is absent.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class CommentIncludedUserFollow (

    @SerialName(value = "slug")
    @Required val slug: kotlin.String,

    @SerialName(value = "createdAt")
    @Required val createdAt: Instant
    
) {

    /**
     * The output uses a fixed label string, not this class name.
     */
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInnerFollowFromCurrentUser(slug=$slug, createdAt=$createdAt)"
}
