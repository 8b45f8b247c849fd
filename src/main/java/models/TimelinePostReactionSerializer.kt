/*
 * Serializes TimelinePostReaction2 as six required elements: a slug, two InstantHolder timestamps
 * and three slug strings. serialize writes them in index order, and deserialize accepts sequential
 * or indexed input, setting bit i of a six-bit mask for element i. The reaction is built only when
 * all six bits are set, so a missing key fails with a missing-field error instead of a null
 * pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TimelinePostReactionSerializer : kotlinx.serialization.internal.GeneratedSerializer<TimelinePostReaction2> {
    /**
     * Element indices follow the addElement order, and every index used by serialize, deserialize
     * and childSerializers must match it; false marks each element as not optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("org.openapitools.client.models.TimelinePostReaction", this, 6).apply {
            addElement("slug", false)
            addElement("createdAt", false)
            addElement("updatedAt", false)
            addElement("userSlug", false)
            addElement("timelinePostSlug", false)
            addElement("timelinePostReactionTypeSlug", false)
        }
    }

    /**
     * Indices 1 and 2 use InstantHolderSerializer for createdAt and updatedAt; the rest are plain
     * strings.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantHolderSerializer,
        InstantHolderSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TimelinePostReaction2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeSerializableElement(descriptor, 1, InstantHolderSerializer, value.createdAt)
        output.encodeSerializableElement(descriptor, 2, InstantHolderSerializer, value.updatedAt)
        output.encodeStringElement(descriptor, 3, value.userSlug)
        output.encodeStringElement(descriptor, 4, value.timelinePostSlug)
        output.encodeStringElement(descriptor, 5, value.timelinePostReactionTypeSlug)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TimelinePostReaction2 {
        val input = decoder.beginStructure(descriptor)
        var local0: kotlin.String? = null
        var local1: InstantHolder? = null
        var local2: InstantHolder? = null
        var local3: kotlin.String? = null
        var local4: kotlin.String? = null
        var local5: kotlin.String? = null
        // seen records which element indices have been decoded, one bit per index.
        var seen = 0

        // Formats that decode in declaration order skip the index lookup
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeSerializableElement(descriptor, 1, InstantHolderSerializer, null)
            local2 = input.decodeSerializableElement(descriptor, 2, InstantHolderSerializer, null)
            local3 = input.decodeStringElement(descriptor, 3)
            local4 = input.decodeStringElement(descriptor, 4)
            local5 = input.decodeStringElement(descriptor, 5)
            // 63 is 0b111111, bits 0 to 5 for all six elements.
            seen = 63
        } else {
            loop@while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        // The earlier local1 is passed as previousValue, so a repeated createdAt
                        // key reaches the decoder along with the value read first.
                        local1 = input.decodeSerializableElement(descriptor, index, InstantHolderSerializer, local1)
                        seen = seen or 2
                    }
                    2 -> {
                        local2 = input.decodeSerializableElement(descriptor, index, InstantHolderSerializer, local2)
                        seen = seen or 4
                    }
                    3 -> {
                        local3 = input.decodeStringElement(descriptor, index)
                        seen = seen or 8
                    }
                    4 -> {
                        local4 = input.decodeStringElement(descriptor, index)
                        // 0x10 is 16, bit 4; index 5 below uses 0x20, which is 32; each index i
                        // sets 1 shl i.
                        seen = seen or 0x10
                    }
                    5 -> {
                        local5 = input.decodeStringElement(descriptor, index)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // If timelinePostReactionTypeSlug is absent, seen is 31, and 31 and 63 is 31, so
        // throwMissingFieldException gets both masks and the descriptor to report the gap.
        if ((seen and 63) != 63) {
            throwMissingFieldException(seen, 63, descriptor)
        }

        // Each !! holds because the mask check above passes only when every local was assigned a
        // decoded non-null value.
        return TimelinePostReaction2(
            slug = local0!!,
            createdAt = local1!!,
            updatedAt = local2!!,
            userSlug = local3!!,
            timelinePostSlug = local4!!,
            timelinePostReactionTypeSlug = local5!!,
        )
    }
}
