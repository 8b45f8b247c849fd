/*
 * Serializable reaction type made of three required strings, slug, name and emoji; decoding fails
 * if any one is missing.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class ReactionTypeItem(
    val slug: String,
    val name: String,
    val emoji: String,
) {
    // Text form carries the API model's name
    override fun toString(): String =
        "GetV2TimelinePostReactionTypes200ResponseTimelinePostReactionTypesInnerTimelinePostReactionType(slug=$slug, name=$name, emoji=$emoji)"
}
