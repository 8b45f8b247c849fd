/*
 * Converts ReactionCount to and from a structure with three required elements: an integer count, a
 * reaction handled by ReactionSerializer, and a boolean flag for whether the current user has
 * reacted. The descriptor fixes their indices at 0, 1 and 2, and childSerializers, deserialize and
 * serialize all use that same order. Decoding sets one bit per element seen and, when any bit is
 * clear, reports exactly the missing element names instead of building a partial object.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ReactionsInnerSerializer : GeneratedSerializer<models.ReactionCount> {
    /**
     * The count of 3 must equal the number of addElement calls below, since element indices 0 to 2
     * are what the decode loop and the missing-field mask range over.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseReactionsInner", this, 3)
        .apply {
            addElement("count", isOptional = false)
            addElement("reaction", isOptional = false)
            addElement("hasCurrentUserReacted", isOptional = false)
        }

    /**
     * Position in this array is the element index, so reordering it without reordering the
     * descriptor would pair elements with the wrong serializers.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            models.ReactionSerializer,
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): models.ReactionCount {
        return decoder.decodeStructure(descriptor) {
            var local0: kotlin.Int? = null
            var local1: models.TimelinePostReaction? = null
            var local2: kotlin.Boolean? = null
            var nonZeroBits = 0
            // In the in-order path all three elements are read unconditionally, so the mask jumps
            // straight to 7, which is bits 1, 2 and 4 combined.
            if (decodeSequentially()) {
                local0 = decodeIntElement(ReactionsInnerSerializer.descriptor, 0)
                local1 = decodeSerializableElement(ReactionsInnerSerializer.descriptor, 1, models.ReactionSerializer)
                local2 = decodeBooleanElement(ReactionsInnerSerializer.descriptor, 2)
                nonZeroBits = 7
            } else {
                var last = false
                // Elements may arrive in any order or be absent, and the loop runs until the
                // decoder returns DECODE_DONE.
                while (!last) {
                    val index = decodeElementIndex(ReactionsInnerSerializer.descriptor)
                    when (index) {
                        0 -> {
                            local0 = decodeIntElement(ReactionsInnerSerializer.descriptor, 0)
                            nonZeroBits = nonZeroBits or 1
                        }
                        1 -> {
                            // The previous local1 is handed in so that a repeated reaction key is
                            // decoded against it; the returned value replaces it.
                            local1 = decodeSerializableElement(ReactionsInnerSerializer.descriptor, 1, models.ReactionSerializer, local1)
                            nonZeroBits = nonZeroBits or 2
                        }
                        2 -> {
                            local2 = decodeBooleanElement(ReactionsInnerSerializer.descriptor, 2)
                            // Each element owns one bit, 1 shl its index, so seeing every element
                            // once gives 1 or 2 or 4 = 7.
                            nonZeroBits = nonZeroBits or 4
                        }
                        CompositeDecoder.DECODE_DONE -> last = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // every element is required
            if ((nonZeroBits and 7) != 7) {
                // Only the absent elements are named. For example, if count and reaction were read
                // but not the flag, the mask is 3, index 2 has bit 4 clear, and the exception
                // lists only hasCurrentUserReacted.
                throw MissingFieldException(
                    (0 until 3).filter { (nonZeroBits and (1 shl it)) == 0 }
                        .map { ReactionsInnerSerializer.descriptor.getElementName(it) },
                    ReactionsInnerSerializer.descriptor.serialName
                )
            }
            // All three bits are set at this point, so each local was assigned and the non-null
            // assertions hold.
            models.ReactionCount(
                local0!!,
                local1!!,
                local2!!
            )
        }
    }

    /**
     * Elements are written in index order 0, 1, 2, matching the descriptor, so an in-order reader
     * of this output can take the sequential path.
     */
    override fun serialize(encoder: Encoder, value: models.ReactionCount) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(ReactionsInnerSerializer.descriptor,0, value.count)
            encodeSerializableElement(ReactionsInnerSerializer.descriptor, 1, models.ReactionSerializer, value.reaction)
            encodeBooleanElement(ReactionsInnerSerializer.descriptor,2, value.hasCurrentUserReacted)
        }
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
}
