/*
 * Holds the users list of an included block. The companion keeps a list serializer built from
 * IncludedUsersInnerSerializer2 for that users element.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner as IncludedUsersInner

@Serializable
data class GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded(val users: List<IncludedUsersInner>) {

    companion object {
        val serializers: Array<KSerializer<*>> = arrayOf(ListSerializer(IncludedUsersInnerSerializer2))
    }

}
