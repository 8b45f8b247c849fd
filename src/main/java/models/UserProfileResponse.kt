/*
 * Holds a user profile of five fields, where only avatarImageUrl may be null, with value equality
 * across all five. A mask-taking constructor lets a serializer build the object and rejects any
 * input in which one of the five keys was not read. The toString, hashCode and equals methods each
 * cover the fields in declaration order.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable()
class UserProfileResponse(

    @SerialName(value = "slug") @Serializable val slug: kotlin.String,

    @SerialName(value = "biography") @Serializable val biography: kotlin.String,

    @SerialName(value = "displayName") @Serializable val displayName: kotlin.String,

    @SerialName(value = "avatarImageUrl") @Serializable val avatarImageUrl: kotlin.String?,

    @SerialName(value = "iconUrl") @Serializable val iconUrl: kotlin.String

) {

    // For the serializer: the mask must show all five keys were read
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, slug: String, biography: String, displayName: String, avatarImageUrl: String?, iconUrl: String) : this(slug, biography, displayName, avatarImageUrl, iconUrl) {
        // 31 is five one-bits, so even the nullable avatarImageUrl key must be present; for
        // example, seen1 = 23 (bit value 8, displayName's bit, clear) gives 23 and 31 = 23, so the
        // check throws. The error reports fields using UserMeResponseSerializer's descriptor.
        if (31 != (seen1 and 31)) throwMissingFieldException(seen1, 31, UserMeResponseSerializer.descriptor)
    }

    override fun toString(): kotlin.String  = buildString {
        append("PutV2UsersMe200Response(")
        append("slug=").append(slug).append(", ")
        append("biography=").append(biography).append(", ")
        append("displayName=").append(displayName).append(", ")
        append("avatarImageUrl=").append(avatarImageUrl).append(", ")
        append("iconUrl=").append(iconUrl)
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = slug.hashCode()
        result = 31 * result + (biography.hashCode())
        result = 31 * result + (displayName.hashCode())
        // A null avatar contributes 0, so two profiles with null avatars and otherwise equal
        // fields hash the same.
        result = 31 * result + (avatarImageUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserProfileResponse

        if (slug != other.slug) return false
        if (biography != other.biography) return false
        if (displayName != other.displayName) return false
        // Kotlin's == on nullable strings treats two nulls as equal and null versus non-null as
        // unequal.
        if (avatarImageUrl != other.avatarImageUrl) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

}
