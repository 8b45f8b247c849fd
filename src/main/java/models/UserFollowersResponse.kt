/*
 * Holds a list of follow entries and a nullable furtherResultToken; decoding requires both keys,
 * since neither has a default.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class UserFollowersResponse(
    val follows: List<GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner>,
    val furtherResultToken: String?
) {
    // Text form carries the API model's name
    override fun toString(): String =
        "GetV2UsersByUserSlugFollowerUsers200Response(follows=$follows, furtherResultToken=$furtherResultToken)"

    companion object {
        /**
         * There is one slot: a list serializer over UserFollowsItemSerializer for follows.
         */
        val serializers = arrayOf<KSerializer<*>>(ListSerializer(UserFollowsItemSerializer))
    }
}
