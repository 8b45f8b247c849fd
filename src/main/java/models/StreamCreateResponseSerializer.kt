/*
 * Serializer for PostV2StreamsResponse with three required elements: a Stream at index 0, an
 * AgoraConnectionInfo at index 1 and a shareUrl string at index 2. The two object elements are
 * delegated to StreamSerializer and AgoraConnectionInfoSerializer, so those objects decode and
 * encode their nested structures inside this one. The descriptor, childSerializers and both
 * directions of conversion must keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StreamCreateResponseSerializer : GeneratedSerializer<PostV2StreamsResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.PostV2Streams201Response", this, 3
    ).apply {
        addElement("stream", false)
        addElement("agoraConnectionInfo", false)
        addElement("shareUrl", false)
    }

    /**
     * Index order: StreamSerializer, AgoraConnectionInfoSerializer, then the String serializer for
     * shareUrl.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StreamSerializer,
            AgoraConnectionInfoSerializer,
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): PostV2StreamsResponse =
        decoder.beginStructure(descriptor).run {
            var stream: Stream? = null
            var agoraConnectionInfo: AgoraConnectionInfo? = null
            var shareUrl: String? = null
            // Bits: stream 1, agoraConnectionInfo 2, shareUrl 4; 7 means all three are present.
            var seen = 0

            // When the decoder supplies elements strictly in order, each is read once and all
            // three bits are set.
            if (decodeSequentially()) {
                stream = decodeSerializableElement(descriptor, 0, StreamSerializer)
                agoraConnectionInfo = decodeSerializableElement(descriptor, 1, AgoraConnectionInfoSerializer)
                shareUrl = decodeStringElement(descriptor, 2)
                seen = 7
            } else {
                while (true) {
                    // Keyed path: -1 stops the loop and an unknown index throws. If shareUrl is
                    // missing, seen is 3, and 3 and 7 is 3, so the check below throws before any
                    // !! runs.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            // For a repeated key, the Stream decoded so far is handed in as
                            // previousValue.
                            stream = decodeSerializableElement(descriptor, 0, StreamSerializer, stream)
                            seen = seen or 1
                        }
                        1 -> {
                            agoraConnectionInfo =
                                decodeSerializableElement(descriptor, 1, AgoraConnectionInfoSerializer, agoraConnectionInfo)
                            seen = seen or 2
                        }

                        2 -> {
                            shareUrl = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

            PostV2StreamsResponse(
                stream = stream!!,
                agoraConnectionInfo = agoraConnectionInfo!!,
                shareUrl = shareUrl!!
            )
        }

    /**
     * Encodes the two nested objects through their serializers, then shareUrl, in index order.
     */
    override fun serialize(encoder: Encoder, value: PostV2StreamsResponse) =
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, StreamSerializer, value.stream)
            encodeSerializableElement(descriptor, 1, AgoraConnectionInfoSerializer, value.agoraConnectionInfo)
            encodeStringElement(descriptor, 2, value.shareUrl)

            endStructure(descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
