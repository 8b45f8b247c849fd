/*
 * Five nullable strings, each defaulting to null, so callers can set only some of them. Json's
 * default settings leave out the properties still at their null default.
 */
package models

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable()
data class PutV2UsersMeRequestUser(

    @SerialName("displayName") val displayName: kotlin.String? = null,

    @SerialName("biography") val biography: kotlin.String? = null,

    @SerialName("avatarImageUrl") val avatarImageUrl: kotlin.String? = null,

    @SerialName("iconUrl") val iconUrl: kotlin.String? = null,

    @SerialName("username") val username: kotlin.String? = null
) {
    companion object 
}
