package models

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The created post in PostV2TimelinePosts201Response; all four fields are required.
 */
@Serializable
@SerialName("org.openapitools.client.models.PostV2TimelinePosts201ResponseTimelinePost")
data class TimelinePost2(
    val slug: String,
    val createdAt: Instant,
    val userSlug: String,
    val body: String
)
