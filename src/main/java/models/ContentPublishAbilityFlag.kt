/*
 * Serializable pair of a Boolean canPublishContent and a ContentPublishingConditions value; both
 * keys are required when decoding.
 */
package models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ContentPublishAbilityFlag (

    @SerialName(value = "canPublishContent")
    @Required val canPublishContent: kotlin.Boolean,

    @SerialName(value = "contentPublishingConditions")
    @Required val contentPublishingConditions: ContentPublishingConditions
    
) {

    /**
     * Uses a fixed label, not the class name.
     */
    override fun toString(): String =
        "UserContentPublishAbilityFlag(canPublishContent=$canPublishContent, contentPublishingConditions=$contentPublishingConditions)"
}
