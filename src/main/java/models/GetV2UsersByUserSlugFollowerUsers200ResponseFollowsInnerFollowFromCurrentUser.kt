/*
 * Serializable pair of a slug string and a createdAt value of type e_2, both required.
 */
package models

import kotlinx.serialization.Serializable
import sd.e_2

@Serializable
public data class GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollowFromCurrentUser(
    public val slug: String,
    public val createdAt: e_2
) {
    public companion object {
    }
}
