/*
 * Serializes OpenStream as a structure with a single required string element, slug, at index 0.
 * Because the value is a plain string, it is read and written with the primitive string element
 * calls rather than a nested serializer. Decoding follows either the sequential or the indexed
 * path, and a one-bit mask confirms that slug was present before the object is constructed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@InternalSerializationApi
object OpenStreamSerializer : GeneratedSerializer<OpenStream> {
    /**
     * The descriptor is built once with one element; its count argument must match the number of
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2AuthLogin200ResponseOpenStream", this, 1)
            .apply {
                addElement("slug", isOptional = false)
            }

    /**
     * The single String serializer sits at index 0, matching slug in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): OpenStream {
        val descriptor = descriptor
        var slug: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Strings are decoded directly, so no previous value is involved and a repeated
                // slug simply overwrites.
                slug = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            slug = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // An input without slug ends with seen 0; 0 and 1 is 0, not 1, so the missing field is
            // reported and the !! below cannot fail.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            OpenStream(
                slug = slug!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: OpenStream) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.slug)
        }
    }
}
