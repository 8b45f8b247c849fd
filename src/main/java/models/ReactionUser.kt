/*
 * Holds the four required string fields of a user shown in reaction listings, with value equality
 * over all of them. A second constructor takes a presence mask from a serializer and throws unless
 * all four bits are set, after the primary constructor has run. The hash and equals methods walk
 * the fields in the same order.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable()
class ReactionUser(

    @SerialName(value = "slug") @Serializable val slug: kotlin.String,

    @SerialName(value = "username") @Serializable val username: kotlin.String,

    @SerialName(value = "displayName") @Serializable val displayName: kotlin.String,

    @SerialName(value = "iconUrl") @Serializable val iconUrl: kotlin.String

) {

    // For the serializer: the mask must show all four keys were read
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, slug: String, username: String, displayName: String, iconUrl: String) : this(slug, username, displayName, iconUrl) {
        // 15 is four one-bits, one per field; for example, seen1 = 7 (iconUrl missing) gives 7 and
        // 15 = 7, which is not 15, so a missing-field error is thrown.
        if (15 != (seen1 and 15)) throwMissingFieldException(seen1, 15, ReactionUserSerializer.descriptor)
    }

    override fun toString(): kotlin.String  = buildString {
        append("GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerUser(")
        append("slug=").append(slug).append(", ")
        append("username=").append(username).append(", ")
        append("displayName=").append(displayName).append(", ")
        append("iconUrl=").append(iconUrl)
        append(")")
    }

    /**
     * Each field's hash is folded in with a factor of 31 in declaration order, using the same
     * fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = slug.hashCode()
        result = 31 * result + (username.hashCode())
        result = 31 * result + (displayName.hashCode())
        result = 31 * result + (iconUrl.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact runtime-class match is required before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ReactionUser

        if (slug != other.slug) return false
        if (username != other.username) return false
        if (displayName != other.displayName) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

}
