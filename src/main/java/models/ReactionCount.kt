/*
 * Serializable entry giving how often a reaction was given and whether the current user gave it;
 * all three JSON keys are required, and toString prints them after a fixed label.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@InternalSerializationApi
@Serializable
data class ReactionCount (

    @SerialName(value = "count") 
    val count: kotlin.Int,

    @SerialName(value = "reaction") 
    val reaction: TimelinePostReaction,

    @SerialName(value = "hasCurrentUserReacted") 
    val hasCurrentUserReacted: kotlin.Boolean

) {

    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlug200ResponseReactionsInner(count=$count, reaction=$reaction, hasCurrentUserReacted=$hasCurrentUserReacted)"
}
