/*
 * Carries the body string of a timeline post, its only required property.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PostV2TimelinePostsRequestTimelinePost (
    val body: kotlin.String
) {

    companion object

}
