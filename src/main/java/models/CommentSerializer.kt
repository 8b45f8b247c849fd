/*
 * Converts CommentRequest2 to and from a structure holding one required string element, text.
 * Decoding reads it directly when the format is sequential, and otherwise loops over element
 * indices. Success is recorded in a one-bit mask that is checked after the structure ends; an
 * unset bit raises a MissingFieldException naming "text". Serializing writes the single element at
 * index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CommentSerializer : GeneratedSerializer<CommentRequest2> {
    /**
     * The serial name differs from the Kotlin class name; text is element 0, the index used by
     * every method below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.PostV2StreamsByStreamSlugCommentsRequestComment") {
        element("text", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): CommentRequest2 {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var flagsForReadingProperties = 0b0
        var local0: String? = null

        // Sequential formats skip the index loop, so the bit is set directly.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            local0 = input.decodeStringElement(descriptor, 0)
            flagsForReadingProperties = 0b1
        } else {
            loop@ while (true) {
                // Any index other than 0 throws UnknownFieldException; a repeated text key keeps
                // the last value.
                when (val i = input.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        input.endStructure(descriptor)

        // (1 shl 1) - 1 is 1, so a structure with no text leaves the mask at 0 and fails here.
        if (flagsForReadingProperties != (1 shl 1) - 1) {
            val missingFields = mutableListOf<String>()
            if ((flagsForReadingProperties and 0b1) == 0) missingFields += "text"
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        @Suppress("UNCHECKED_CAST")
        return CommentRequest2(
            text = local0 as String
        )
    }

    override fun serialize(encoder: Encoder, value: CommentRequest2) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.text)
        output.endStructure(descriptor)
    }

    /**
     * Single entry matching element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())
}
