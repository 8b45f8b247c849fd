/*
 * Holds two eligibility flags, adult and region, encoded by ContentPublishingConditionsSerializer.
 */
package models

import kotlinx.serialization.Serializable

@Serializable(with = ContentPublishingConditionsSerializer::class)
data class ContentPublishingConditions(
    val isUserAdult: Boolean,
    val isUserInEligibleRegion: Boolean
) {
    /**
     * Prints the full API model name instead of this class's name.
     */
    override fun toString(): String =
        "UserContentPublishAbilityFlagContentPublishingConditions(isUserAdult=$isUserAdult, isUserInEligibleRegion=$isUserInEligibleRegion)"
}
