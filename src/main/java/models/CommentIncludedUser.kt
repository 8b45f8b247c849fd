/*
 * Holds one user included with comment data as four required strings, which the generated kotlinx
 * serializer maps to keys of the same names; toString prints a longer model name in place of the
 * class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentIncludedUser (

    @SerialName(value = "slug") val slug: kotlin.String,

    @SerialName(value = "username") val username: kotlin.String,

    @SerialName(value = "displayName") val displayName: kotlin.String,

    @SerialName(value = "iconUrl") val iconUrl: kotlin.String

) {
    companion object;

    // Reports the full API model name
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInnerUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"
}
