/*
 * Holds one user included with timeline posts as four required strings under JSON keys of the same
 * names; toString prints a longer model name rather than the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostsIncludedUser (

    @SerialName(value = "slug") val slug: kotlin.String,

    @SerialName(value = "username") val username: kotlin.String,

    @SerialName(value = "displayName") val displayName: kotlin.String,

    @SerialName(value = "iconUrl") val iconUrl: kotlin.String

) {
    companion object {}

    // Reports the full API model name
    override fun toString(): String =
        "GetV2TimelinePosts200ResponseIncludedUsersInnerUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"
}
