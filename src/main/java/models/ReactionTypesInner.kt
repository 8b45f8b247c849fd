/*
 * Serializable wrapper around one required timelinePostReactionType element; toString prints it
 * after a fixed label.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@InternalSerializationApi
@Serializable
data class ReactionTypesInner (

    @SerialName(value = "timelinePostReactionType") 
    val timelinePostReactionType: ReactionTypeItem

) {

    override fun toString(): String =
        "GetV2TimelinePostReactionTypes200ResponseTimelinePostReactionTypesInner(timelinePostReactionType=$timelinePostReactionType)"
}
