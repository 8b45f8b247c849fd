/*
 * Pairs a slug with a creation Instant for serialization, and toString labels both with a longer
 * generated name.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Follow (

    val slug: String,
    val createdAt: Instant
) {
    companion object;

    override fun toString(): String =
        "GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollow(slug=$slug, createdAt=$createdAt)"
}
