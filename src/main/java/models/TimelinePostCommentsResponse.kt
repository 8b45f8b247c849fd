/*
 * Page of timeline post comments with a nullable furtherResultToken and an included block,
 * serialized by the plugin.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class TimelinePostCommentsResponse(
    val timelinePostComments: List<TimelinePostCommentsInner>,
    val furtherResultToken: String?,
    val included: CommentsIncluded,
) {
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugComments200Response(timelinePostComments=$timelinePostComments, furtherResultToken=$furtherResultToken, included=$included)"

    companion object {
        /**
         * Positions match the constructor parameters; only the comment list has a serializer
         * entry, and the other two are null.
         */
        val fieldSerializers = arrayOf<KSerializer<*>?>(
            ListSerializer(TimelinePostCommentsInnerSerializer),
            null,
            null,
        )
    }
}
