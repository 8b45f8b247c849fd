/*
 * Holds a required slug string and an Instant createdAt, and decoding requires both.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable()
data class GetV2UsersByUserSlug200ResponseFollowFromCurrentUser(

    @SerialName("slug") val slug: kotlin.String,

    @SerialName("createdAt") val createdAt: Instant
) {
    companion object 
}
