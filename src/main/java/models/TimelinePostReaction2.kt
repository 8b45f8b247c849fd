/*
 * Serializable record of one reaction that ties a user slug, a timeline post slug and a reaction
 * type slug together. Both timestamps are kotlinx.datetime.Instant, whose default serializer uses
 * ISO-8601 text.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostReaction2(
    val slug: String,
    /* date-time  */
    val createdAt: kotlinx.datetime.Instant,
    /* date-time  */
    val updatedAt: kotlinx.datetime.Instant,
    val userSlug: String,
    val timelinePostSlug: String,
    val timelinePostReactionTypeSlug: String,
) {
    override fun toString(): String =
        "TimelinePostReaction(slug=$slug, createdAt=$createdAt, updatedAt=$updatedAt, userSlug=$userSlug, timelinePostSlug=$timelinePostSlug, timelinePostReactionTypeSlug=$timelinePostReactionTypeSlug)"

    companion object
}
