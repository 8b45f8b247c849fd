/*
 * Model with required slug and createdAt keys, since neither has a default. toString prints a
 * longer generated name instead of the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowToCurrentUser3(
    @SerialName(value = "slug") val slug: String ,
    @SerialName(value = "createdAt") val createdAt: sd.e_2

){
    override fun toString(): String =
        "GetV2UsersByUserSlug200ResponseFollowToCurrentUser(slug=$slug, createdAt=$createdAt)"

    companion object
}
