/*
 * Holds the required users list, each entry decoded by CommentsIncludedUsersInnerSerializer per
 * the type annotation. usersSerializers wraps that same serializer in a list serializer.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncluded (
    val users: List<@Serializable(with = CommentsIncludedUsersInnerSerializer::class) CommentsIncludedUsersInner>,
) {
    companion object {
        val usersSerializers = arrayOf<KSerializer<*>?>(ListSerializer(CommentsIncludedUsersInnerSerializer))
    }
}
