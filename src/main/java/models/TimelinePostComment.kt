/*
 * Serializable timeline post comment: slug, creation and update times, a user slug and the body
 * text.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostComment(
    val slug: String,
    val createdAt: InstantHolder,
    val updatedAt: InstantHolder,
    val userSlug: String,
    val body: String,
)
