/*
 * Carries a required title and a nullable type. type falls back to StreamType.NORMAL when its key
 * is omitted.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostStreamsRequestStream(
    @SerialName(value = "title") val title: String,
    @SerialName(value = "type") val type: StreamType? = StreamType.NORMAL

){
    override fun toString(): String = "PostV2StreamsRequestStream(title=$title, type=$type)"

    companion object {
        /**
         * Indexed by property position: title has no entry, and type uses the StreamType
         * serializer.
         */
        val serializers = arrayOf<KSerializer<*>?>(null, StreamType.serializer())
    }
}
