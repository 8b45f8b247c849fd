/*
 * Holds one page of follows plus a furtherResultToken that may be null. The companion array lines
 * up with both properties, and null marks the token.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GetV2UsersByUserSlugFollowingUsers200Response (
    val follows: List<FollowsInner>,
    val furtherResultToken: kotlin.String?
) {

    companion object {
        val serializers : Array<KSerializer<*>?> = arrayOf(

        ListSerializer(FollowsInnerSerializer),
        null

        )
    }

}
