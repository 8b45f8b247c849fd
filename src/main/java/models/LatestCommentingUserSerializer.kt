/*
 * Converts LatestCommentingUser2 to and from a structure with one required string element, slug,
 * and is the serializer the class names in its annotation. Decoding reads slug directly for
 * sequential formats or through an index loop, and sets a one-bit mask when the element arrives.
 * After ending the structure it throws a MissingFieldException listing "slug" if the bit is unset.
 * Serializing writes slug at index 0.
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
internal object LatestCommentingUserSerializer : GeneratedSerializer<LatestCommentingUser2> {
    /**
     * The serial name and the single element at index 0 are shared with every method below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInnerUser") {
        element("slug", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): LatestCommentingUser2 {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var flagsForReadingProperties = 0b0
        var local0: String? = null

        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            local0 = input.decodeStringElement(descriptor, 0)
            // Sequential formats always supply the element, so the bit is set without checking.
            flagsForReadingProperties = 0b1
        } else {
            loop@ while (true) {
                // Any index but 0 throws UnknownFieldException; a repeated slug keeps the last
                // value.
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

        // (1 shl 1) - 1 is 1; an empty structure leaves the mask at 0 and lands here.
        if (flagsForReadingProperties != (1 shl 1) - 1) {
            val missingFields = mutableListOf<String>()
            if ((flagsForReadingProperties and 0b1) == 0) missingFields += "slug"
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // The mask check guarantees local0 is set, so the cast succeeds.
        @Suppress("UNCHECKED_CAST")
        return LatestCommentingUser2(
            slug = local0 as String
        )
    }

    override fun serialize(encoder: Encoder, value: LatestCommentingUser2) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
