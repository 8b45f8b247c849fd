/*
 * Page of timeline posts with a nullable furtherResultToken and an included block, serialized by
 * the plugin.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class TimelinePostsResponse(
    val timelinePosts: List<GetV2TimelinePosts200ResponseTimelinePostsInner>,
    val furtherResultToken: String?,
    val included: GetV2TimelinePosts200ResponseIncluded,
) {
    override fun toString(): String =
        "GetV2TimelinePosts200Response(timelinePosts=$timelinePosts, furtherResultToken=$furtherResultToken, included=$included)"

    companion object {
        /**
         * Indexed by constructor parameter position: index 0 holds the list serializer for the
         * posts, and the token and included slots are null.
         */
        val fieldSerializers = arrayOf<KSerializer<*>?>(
            ListSerializer(GetV2TimelinePosts200ResponseTimelinePostsInnerSerializer),
            null,
            null,
        )
    }
}
