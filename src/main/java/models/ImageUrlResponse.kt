/*
 * Carries one required url string; toString prints a name other than the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageUrlResponse(

    @SerialName(value = "url") val url: kotlin.String
) {
    override fun toString(): String =
        "PostV2UsersMeImages200Response(url=$url)"
}
