/*
 * Request body holding one required string, timelinePostReactionTypeSlug, sent under that same
 * key.
 */
package models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TimelinePost個へのリアクション
 */ 
@Serializable

data class TimelinePostReactionRequest (

    /* TimelinePostに対するReactionのslug */ 
    @SerialName(value = "timelinePostReactionTypeSlug")
    @Required val timelinePostReactionTypeSlug: kotlin.String
    
) {

    /**
     * Uses a fixed label string instead of the class name.
     */
    override fun toString(): String =
        "PostV2TimelinePostsByTimelinePostSlugReactionsRequestTimelinePostReaction(timelinePostReactionTypeSlug=$timelinePostReactionTypeSlug)"
}
