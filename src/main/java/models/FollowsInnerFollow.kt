/*
 * Serializable slug and createdAt pair; createdAt is an InstantHolder, so its encoding depends on
 * how InstantHolder itself is serializable.
 */
package models

import datetime.InstantHolder
import kotlinx.serialization.Serializable

@Serializable
data class FollowsInnerFollow (
    val slug: kotlin.String,
    val createdAt: InstantHolder,
    
) {
    // Reports the API model's full name
    override fun toString(): String =
        "GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollow(slug=$slug, createdAt=$createdAt)"

    companion object
    
}
