/*
 * Converts AgoraConnectionInfo to and from any kotlinx.serialization format as a structure of
 * three required strings: channelId, token and uid, at element indices 0, 1 and 2. The descriptor
 * fixes those names and their order, and childSerializers reports one string serializer per index.
 * Deserialize and serialize address the same indices, so a change to one of these four must be
 * made in all of them. Decoding takes the sequential path when the decoder promises elements in
 * order; otherwise an index loop records each field in a bit mask and rejects input that lacks any
 * of them. The suppression lets the code reach library members marked internal, such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AgoraConnectionInfoSerializer : GeneratedSerializer<AgoraConnectionInfo> {
    /**
     * The serial name is this string, not the Kotlin class name, so formats that write or match
     * type names see this value.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.AgoraConnectionInfo") {
        element("channelId", String.serializer().descriptor)
        element("token", String.serializer().descriptor)
        element("uid", String.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): AgoraConnectionInfo = decoder.decodeStructure(descriptor) {
        // All three elements are read in index order with no presence check, because the format
        // has vouched that every element arrives in order.
        if (decodeSequentially()) { // sequential decoding protocol
            AgoraConnectionInfo (
                channelId = decodeStringElement(descriptor, 0),
                token = decodeStringElement(descriptor, 1),
                uid = decodeStringElement(descriptor, 2),
            )
        } else {
            // Bit 1 marks channelId, bit 2 token and bit 4 uid. Input with only channelId and uid
            // gives 1 or 4 = 5, and 5 and 7 = 5 ≠ 7, so the check below throws and names token. A
            // repeated key overwrites the earlier value and leaves the mask unchanged.
            var seen = 0
            var channelId: kotlin.String? = null
            var token: kotlin.String? = null
            var uid: kotlin.String? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        channelId = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        token = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        uid = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // all fields are required
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
            // The mask check guarantees each variable was assigned a non-null string, so these
            // assertions cannot throw.
            AgoraConnectionInfo(
                channelId = channelId!!,
                token = token!!,
                uid = uid!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AgoraConnectionInfo) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.channelId)
        encodeStringElement(descriptor, 1, value.token)
        encodeStringElement(descriptor, 2, value.uid)
    }
}
