/*
 * Converts ReactionTypesInner to and from a structure with one required element,
 * timelinePostReactionType, and hands the element's own content to
 * TimelinePostReactionTypeSerializer. The descriptor fixes that element at index 0, and both
 * deserialize and serialize address it by that index. Decoding records whether the element was
 * seen in a bit mask and throws before constructing the object when it was not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ReactionTypesInnerSerializer : GeneratedSerializer<ReactionTypesInner> {
    /**
     * The element count given here (1) must match the number of addElement calls, because index 0
     * is the only slot the decode and encode paths use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostReactionTypes200ResponseTimelinePostReactionTypesInner", this, 1)
        .apply {
            addElement("timelinePostReactionType", isOptional = false)
        }

    /**
     * Entries here follow descriptor index order, so position 0 must stay the serializer used for
     * element 0 below.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            TimelinePostReactionTypeSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ReactionTypesInner {
        return decoder.decodeStructure(descriptor) {
            var local0: ReactionTypeItem? = null
            var nonZeroBits = 0
            // When the format guarantees elements arrive in declaration order, the one element is
            // read directly without asking for indices, so its bit is set unconditionally.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(ReactionTypesInnerSerializer.descriptor, 0, TimelinePostReactionTypeSerializer)
                nonZeroBits = 1
            } else {
                var last = false
                while (!last) {
                    val index = decodeElementIndex(ReactionTypesInnerSerializer.descriptor)
                    when (index) {
                        0 -> {
                            // Passing the earlier local0 lets a repeated key be decoded against
                            // the prior value, and the result replaces it, so the last occurrence
                            // is the one kept.
                            local0 = decodeSerializableElement(ReactionTypesInnerSerializer.descriptor, 0, TimelinePostReactionTypeSerializer, local0)
                            nonZeroBits = nonZeroBits or 1
                        }
                        // Any index other than 0 or DECODE_DONE is an element this descriptor does
                        // not declare, so decoding stops with an exception.
                        CompositeDecoder.DECODE_DONE -> last = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // the single element is required
            if ((nonZeroBits and 1) != 1) {
                throw MissingFieldException(
                    ReactionTypesInnerSerializer.descriptor.getElementName(0),
                    ReactionTypesInnerSerializer.descriptor.serialName
                )
            }
            // The bit check above ensures local0 was assigned, which is what makes the non-null
            // assertion hold.
            ReactionTypesInner(
                local0!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ReactionTypesInner) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(ReactionTypesInnerSerializer.descriptor, 0, TimelinePostReactionTypeSerializer, value.timelinePostReactionType)
        }
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
}
