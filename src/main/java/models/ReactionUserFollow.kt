/*
 * Pairs a slug with a creation Instant. ReactionUserFollowSerializer handles its encoding, and
 * toString prints both under a longer generated name.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ReactionUserFollowSerializer::class)
data class ReactionUserFollow (

    val slug: String,
    val createdAt: Instant
) {
    companion object {}

    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerFollowFromCurrentUser(slug=$slug, createdAt=$createdAt)"
}
