/*
 * Converts ImageUrlResponse to and from a structure with a single required string element, url, at
 * index 0. The descriptor and childSerializers both describe that one string. Deserialize reads it
 * directly on the sequential path, or through an index loop that rejects unknown indices and a
 * missing url. Serialize writes it back.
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
object UserImagesResponseSerializer : GeneratedSerializer<ImageUrlResponse> {
    /**
     * The serial name is this schema string rather than ImageUrlResponse.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.PostV2UsersMeImages200Response") {
        element("url", String.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ImageUrlResponse = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) { // sequential decoding protocol
            ImageUrlResponse (
                url = decodeStringElement(descriptor, 0),
            )
        } else {
            // Seen becomes 1 once url is read. An input with no url key leaves it at 0, and 0 and
            // 1 = 0 ≠ 1 triggers the missing-field exception.
            var seen = 0
            var url: kotlin.String? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        url = decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // the only field is required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
            // The mask check guarantees url was assigned, so this assertion cannot throw.
            ImageUrlResponse(
                url = url!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ImageUrlResponse) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.url)
    }
}
