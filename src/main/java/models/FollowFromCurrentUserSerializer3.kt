/*
 * Converts FollowFromCurrentUser to and from a structure with slug at index 0 and createdAt at
 * index 1. The descriptor, childSerializers, deserialize and serialize all depend on that one
 * index order, so adding or moving a field means changing all four together. Decoding records each
 * field it reads as a bit in a mask, and that mask is passed with the values to the
 * FollowFromCurrentUser constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FollowFromCurrentUserSerializer3 : GeneratedSerializer<FollowFromCurrentUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInnerFollowFromCurrentUser",
            generatedSerializer = this,
            elementsCount = 2
        ).apply {
        // The false flag marks each key as not optional, so input is expected to carry both.
        addElement("slug", false)
        addElement("createdAt", false)
        }

    /**
     * Entries follow the descriptor indices: position 0 serves slug and position 1 serves
     * createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        /*slug getter*/ StringSerializer,
        /*createdAt getter*/ yd.b_2.a
        )

    override fun deserialize(decoder: Decoder): FollowFromCurrentUser {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Properties
        var slugDecoded: String
        var createdAtDecoded: sd.e_2?

        var bitMask0 = 0
        // When the format promises every element in index order, both are read directly without
        // asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            slugDecoded = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
            createdAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, 1, yd.b_2.a, null)
            bitMask0 = bitMask0 or (1 shl 1)
        } else {
            // These placeholders only keep the vars assigned. A key missing from input keeps its
            // placeholder and leaves its bit clear, so input with only createdAt gives mask 2, and
            // input with both gives 3.
            slugDecoded = ""
            createdAtDecoded = null
            var done = false
            while (!done) {
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slugDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        // The earlier value is passed in so that a repeated createdAt key is
                        // decoded against what was already read.
                        createdAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, yd.b_2.a, createdAtDecoded)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // Runs only after the loop has seen DECODE_DONE, or after both sequential reads, and
        // before the model is built.
        compositeDecoder.endStructure(descriptor)

        return FollowFromCurrentUser(
        bitMask0,
        slugDecoded,
        createdAtDecoded,
        )
    }

    override fun serialize(encoder: Encoder, value: FollowFromCurrentUser) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
        compositeEncoder.encodeSerializableElement(descriptor, 1, yd.b_2.a, value.createdAt)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Dd.f0_2.b
}
