/*
 * Serializable timeline post record: its own slug, the author's userSlug, the body text, and
 * creation and update instants.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class TimelinePost(
    val slug: String,
    val createdAt: Instant,
    val updatedAt: Instant,
    val userSlug: String,
    val body: String
)
