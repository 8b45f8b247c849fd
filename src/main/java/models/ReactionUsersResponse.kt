/*
 * Holds one page of users with their follow relations, plus a furtherResultToken that may be null.
 * The token has no default, so the @Serializable serializer still expects its key.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ReactionUsersResponse(

    @SerialName(value = "users")
    val users: List<UsersInner>,

    @SerialName(value = "furtherResultToken")
    val furtherResultToken: String?,

) {
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200Response(users=$users, furtherResultToken=$furtherResultToken)"

    companion object {
        /**
         * Slot 0 pairs users with a list serializer built on ReactionUsersInnerSerializer; slot 1,
         * for furtherResultToken, is null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(ReactionUsersInnerSerializer), null)

    }
}
