/*
 * Holds the body for creating a timeline post: the post itself plus a required list of attached
 * image URL strings.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class TimelinePostsRequest (

    @SerialName(value = "timelinePost") val timelinePost: PostV2TimelinePostsRequestTimelinePost,

    @SerialName(value = "attachedImageUrls") val attachedImageUrls: kotlin.collections.List<kotlin.String>

) {
    companion object {
        /**
         * These serializers follow property order: the post through its own serializer object,
         * then a string list serializer for the image URLs.
         */
        val childSerializers = arrayOf<KSerializer<*>>(PostV2TimelinePostsRequestTimelinePostSerializer, ListSerializer(String.serializer()))
    }

    // Reports the full API model name
    override fun toString(): String =
        "PostV2TimelinePostsRequest(timelinePost=$timelinePost, attachedImageUrls=$attachedImageUrls)"
}
