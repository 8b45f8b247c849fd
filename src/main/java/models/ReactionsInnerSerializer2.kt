// Written in the plugin-generated form, so it uses kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [TimelinePostReactionsInner]. */
object ReactionsInnerSerializer2 : GeneratedSerializer<TimelinePostReactionsInner> {

    /**
     * Declares three non-optional elements with fixed bits: count at index 0 (0b1), reaction at
     * index 1 (0b10) and hasCurrentUserReacted at index 2 (0b100).
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInner", generatedSerializer = this, elementsCount = 3).apply {
        addElement("count", isOptional = false)
        addElement("reaction", isOptional = false)
        addElement("hasCurrentUserReacted", isOptional = false)
    }

    /**
     * Child serializers are listed in index order; only reaction uses a custom one,
     * TimelinePostReactionSerializer3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, TimelinePostReactionSerializer3, BooleanSerializer)

    override fun deserialize(decoder: Decoder): TimelinePostReactionsInner {
        val d = decoder.beginStructure(descriptor)
        // Starting values let each variable be assigned before decoding; reaction starts as null
        // and is filled by either branch.
        var count = 0
        var reaction: TimelinePostReaction3? = null
        var hasCurrentUserReacted = false
        var bitMask0 = 0
        with(d) {
            // A sequential decoder supplies all three elements in descriptor order, so each is
            // read once and its bit is added in turn.
            if (decodeSequentially()) {
                count = decodeIntElement(descriptor, 0)
                bitMask0 = bitMask0 or 0b1
                // reaction is still null here, so passing it as the previous value gives the
                // nested serializer nothing to build on.
                reaction = decodeSerializableElement(descriptor, 1, TimelinePostReactionSerializer3, reaction)
                bitMask0 = bitMask0 or 0b10
                hasCurrentUserReacted = decodeBooleanElement(descriptor, 2)
                bitMask0 = bitMask0 or 0b100
            } else {
                var index = 0
                loop@ while (index != CompositeDecoder.DECODE_DONE) {
                    // In the indexed path, elements may come in any order and each sets its own
                    // bit. DECODE_DONE stops the loop, and any other index throws
                    // UnknownFieldException.
                    when (decodeElementIndex(descriptor).also { index = it }) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                      0 ->  {
                            count = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0b1
                      }
                      1 ->  {
                            // Passing the earlier reaction lets a repeated key build on it.
                            reaction = decodeSerializableElement(descriptor, 1, TimelinePostReactionSerializer3, reaction)
                            bitMask0 = bitMask0 or 0b10
                      }
                      2 ->  {
                            hasCurrentUserReacted = decodeBooleanElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0b100
                      }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        d.endStructure(descriptor)
        // Only bit 0b10 is tested, which is what keeps the !! on reaction below from meeting null.
        // For example, input lacking reaction leaves bit 0b10 clear and throws an exception naming
        // reaction.
        if ((bitMask0 and 0b10) == 0) throwMissingFieldException(bitMask0, 0b10, descriptor)
        // The full mask goes to the constructor as its first argument, followed by the three
        // values.
        return TimelinePostReactionsInner(bitMask0, count, reaction!!, hasCurrentUserReacted)
    }

    override fun serialize(encoder: Encoder, value: TimelinePostReactionsInner) {
        val output = encoder.beginStructure(descriptor)
        val count = value.count
        output.encodeIntElement(descriptor, 0, count)
        val reaction = value.reaction
        // Writes all three elements in index order: count and hasCurrentUserReacted as primitives,
        // and reaction through its child serializer.
        output.encodeSerializableElement(descriptor, 1, TimelinePostReactionSerializer3, reaction)
        val hasCurrentUserReacted = value.hasCurrentUserReacted
        output.encodeBooleanElement(descriptor, 2, hasCurrentUserReacted)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
