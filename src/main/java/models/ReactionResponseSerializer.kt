/*
 * Hand-written serializer for a response wrapping one timeline post reaction, a structure whose
 * single required element, timelinePostReaction, is handled by TimelinePostReactionSerializer.
 * deserialize reads it either sequentially or through an index loop and marks it in seen. It
 * throws a missing-field exception when the element never arrived. serialize writes that one
 * element.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.internal.throwMissingFieldException

object ReactionResponseSerializer : GeneratedSerializer<PostV2TimelinePostsByTimelinePostSlugReactions201Response> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugReactions201Response", ReactionResponseSerializer, 1).apply {
        addElement("timelinePostReaction", isOptional = false)

    }

    /**
     * Feeds the descriptor its single element descriptor, so it must stay in step with the
     * addElement call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostReactionSerializer,
    )

    override fun deserialize(decoder: Decoder): PostV2TimelinePostsByTimelinePostSlugReactions201Response {
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        // Bit n is set once element n has been read
        var seen = 0
        var timelinepostreaction: TimelinePostReaction2? = null

        // Sequential formats guarantee that element 0 is present, so it is read without asking for
        // an index.
        if (composite.decodeSequentially()) {
            timelinepostreaction = composite.decodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer, timelinepostreaction)
            seen = 1
        }
        else {
            var flag = true
            while (flag) {
                index = composite.decodeElementIndex(descriptor)
                // Index 0 is the only known element and a repeat decodes again; any index besides
                // 0 and DECODE_DONE throws UnknownFieldException.
                when(index) {
                    0 -> {
                        timelinepostreaction = composite.decodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer, timelinepostreaction)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the required-field check, so the check runs after the
        // decoder has finished the object.
        composite.endStructure(descriptor)
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! relies on the mask check just above: bit 1 set means the variable was assigned.
        return PostV2TimelinePostsByTimelinePostSlugReactions201Response(
            timelinepostreaction!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PostV2TimelinePostsByTimelinePostSlugReactions201Response) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer, value.timelinePostReaction)
        composite.endStructure(descriptor)
    }
}
