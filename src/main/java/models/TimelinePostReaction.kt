package models

import kotlinx.serialization.Serializable

/**
 * All three strings are required with no defaults, so a missing key fails decoding.
 */
@Serializable
data class TimelinePostReaction(
    val slug: String,
    val name: String,
    val emoji: String
) {

    // String form carries the API schema name
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlug200ResponseReactionsInnerReaction(slug=$slug, name=$name, emoji=$emoji)"

}
