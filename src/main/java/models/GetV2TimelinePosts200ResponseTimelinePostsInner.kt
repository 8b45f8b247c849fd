/*
 * Holds one timeline post entry, decoded with kotlinx.serialization, together with its reactions,
 * attached image URLs, comment count and latest commenting users.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import models.TimelinePostReactionsInner as ReactionsInner

@Serializable
data class GetV2TimelinePosts200ResponseTimelinePostsInner (
    val timelinePost: TimelinePost,
    val reactions: List<ReactionsInner>,
    val attachedImageUrls: List<kotlin.String>,
    val commentCount: kotlin.Int,
    val latestCommentingUsers: List<LatestCommentingUser>
) {

    /**
     * Entries line up by index with the five constructor properties. Null marks timelinePost and
     * commentCount, which get no serializer here, while the three list properties get
     * ListSerializer wrappers.
     */
    companion object {
        val serializers : Array<KSerializer<*>?> = arrayOf(

        null,
        ListSerializer(ReactionsInnerSerializer2),
        ListSerializer(String.serializer()),
        null,
        ListSerializer(GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInnerSerializer)

        )
    }

}
