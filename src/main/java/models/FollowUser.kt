/*
 * Serializable record of a followed user's slug, display name and icon URL, with a custom string
 * form.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class FollowUser (

    val slug: String,

    val displayName: String,

    val iconUrl: String

) {
    override fun toString(): String =
        "GetV2UsersByUserSlug200ResponseTopFollowersCurrentUserFollowsInnerUser(slug=$slug, displayName=$displayName, iconUrl=$iconUrl)"

    companion object
}
