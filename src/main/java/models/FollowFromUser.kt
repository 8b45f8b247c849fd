/*
 * Serializable data class for a user's slug, username, display name and icon URL, whose toString
 * prints a longer schema model name.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class FollowFromUser(
val slug: String,
val username: String,
val displayName: String,
val iconUrl: String
) {

// Reports the API schema's model name.
override fun toString(): String =
    "GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFromUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"

companion object {
    
}
}
