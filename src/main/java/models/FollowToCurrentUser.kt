/*
 * Models a follow entry with a slug and a creation time. Because createdAt is @Contextual, the
 * format's serializers module must supply a serializer for Instant.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null, so input lacking either one fails to decode.
 */
@Serializable
data class FollowToCurrentUser (

    @SerialName(value = "slug") val slug: kotlin.String,

    @SerialName(value = "createdAt") @Contextual val createdAt: Instant

) {
    companion object;

    // Reports the full API model name
    override fun toString(): String =
        "GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollowToCurrentUser(slug=$slug, createdAt=$createdAt)"
}
