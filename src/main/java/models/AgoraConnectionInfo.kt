/*
 * Holds the channel id, token and uid strings, all three required, under serial names matching the
 * property names.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgoraConnectionInfo(

    @SerialName(value = "channelId") val channelId: kotlin.String,

    @SerialName(value = "token") val token: kotlin.String,

    @SerialName(value = "uid") val uid: kotlin.String
)
