/*
 * Holds the result of creating a stream, which is the stream, its connection info and a share URL,
 * all required; toString prints a longer model name than the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostV2StreamsResponse (

    @SerialName(value = "stream") val stream: Stream,

    @SerialName(value = "agoraConnectionInfo") val agoraConnectionInfo: AgoraConnectionInfo,

    @SerialName(value = "shareUrl") val shareUrl: kotlin.String

) {
    companion object {}

    // Reports the full API model name
    override fun toString(): String =
        "PostV2Streams201Response(stream=$stream, agoraConnectionInfo=$agoraConnectionInfo, shareUrl=$shareUrl)"
}
