/*
 * Holds the slug of the timeline post that an update event refers to.
 */
package app.coroutine

data class PostUpdateEvent(
    val timelinePostSlug: String
)
