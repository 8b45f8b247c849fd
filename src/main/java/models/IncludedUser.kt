/*
 * Four non-null strings naming a user (slug, username, display name and icon URL), encoded by
 * IncludedUserSerializer.
 */
package models

import kotlinx.serialization.Serializable

/**
 * The named serializer, not a generated one, sets the wire format.
 */
@Serializable(with = IncludedUserSerializer::class)
data class IncludedUser (

    val slug: kotlin.String,

    val username: kotlin.String,

    val displayName: kotlin.String,

    val iconUrl: kotlin.String

) {
    // Reports the full API model name
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInnerUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"
}
