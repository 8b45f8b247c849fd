/*
 * Converts a UserAvatar to and from a structure with one required string element, slug, at index
 * 0. The value is read and written with primitive string element calls, and decoding runs either
 * sequentially or through an index loop. A one-bit mask records whether slug arrived, and the
 * avatar is only constructed after that check.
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

/**
 * The opt-in annotation permits internal serialization API and requires callers to opt in as well.
 */
@InternalSerializationApi
object UserAvatarsInnerSerializer : GeneratedSerializer<UserAvatar> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlug200ResponseUserAvatarsInner", this, 1)
            .apply {
                addElement("slug", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): UserAvatar {
        val descriptor = descriptor
        var slug: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // When the format decodes sequentially, slug is read at index 0 without asking for
                // an index, and the mask is marked complete.
                slug = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    // The loop ends at DECODE_DONE; index 0 is slug, and any other index raises
                    // UnknownFieldException.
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
            // Without slug, seen stays 0, so MissingFieldException is thrown and the !! below is
            // never reached with null.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            UserAvatar(
                slug = slug!!
            )
        }
    }

    /**
     * Only slug is written, at the same index the decoder reads.
     */
    override fun serialize(encoder: Encoder, value: UserAvatar) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.slug)
        }
    }
}
