/*
 * Converts a DeleteTimelinePostReactionRequestReaction to and from any kotlinx.serialization
 * format as a one-field structure holding reactionTypeSlug. The init block builds the descriptor
 * that serialize, deserialize and childSerializers all index into, so element 0 must mean
 * reactionTypeSlug in each of them. Decoding records in a bit mask whether that element arrived
 * and hands the mask to the model's constructor as seen1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * リアクション
 */
@OptIn(InternalSerializationApi::class)
object DeleteReactionRequestReactionSerializer : GeneratedSerializer<DeleteTimelinePostReactionRequestReaction> {

    override val descriptor: SerialDescriptor
    init {
        // The descriptor is created with exactly one element and is registered under this
        // qualified serial name, which is the name formats see for the structure.
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.DeleteV2TimelinePostsByTimelinePostSlugReactionsRequestReaction", this, 1)
                // Passing false marks the element as not optional in the descriptor.
                serialDescriptor.addElement("reactionTypeSlug", false)
    descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DeleteTimelinePostReactionRequestReaction) {
        val serialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    output.encodeStringElement(serialDescriptor, 0, value.reactionTypeSlug)
        output.endStructure(serialDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DeleteTimelinePostReactionRequestReaction {
        val serialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var reactionTypeSlug: String
        var reactionTypeSlugCount: Int = 0
        reactionTypeSlug = ""
        // In sequential mode the decoder supplies every element in index order, so the single
        // field is read directly without asking for an index.
        if (input.decodeSequentially()) {
            reactionTypeSlug = input.decodeStringElement(descriptor, 0)
            reactionTypeSlugCount = reactionTypeSlugCount or 0b1
        } else {
            output@ while (true) {
                val index: Int = input.decodeElementIndex(serialDescriptor)
                // -1 is the decoder's done marker; any index other than -1 and 0 throws
                // UnknownFieldException.
                when (index) {
                    -1 -> break@output
                    0 -> {
                        reactionTypeSlug = input.decodeStringElement(descriptor, 0)
                        reactionTypeSlugCount = reactionTypeSlugCount or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDescriptor)
        // seen1 is 1 when reactionTypeSlug was read and 0 when the input lacked it, in which case
        // reactionTypeSlug still holds the placeholder assigned above.
        return DeleteTimelinePostReactionRequestReaction(
                seen1 = reactionTypeSlugCount,
                reactionTypeSlug = reactionTypeSlug
)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
