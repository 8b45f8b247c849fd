/*
 * Converts PostV2TimelinePostsByTimelinePostSlugReactionsRequest to and from a one-element
 * structure whose only key, timelinePostReaction, is read and written through
 * TimelinePostReactionSerializer2. When the format delivers elements in order, deserialize reads
 * that element directly. Otherwise it loops over keys until DECODE_DONE and then checks that the
 * element was seen. Serialize and childSerializers use the same single index 0 as the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PostV2TimelinePostsByTimelinePostSlugReactionsRequestSerializer: GeneratedSerializer<PostV2TimelinePostsByTimelinePostSlugReactionsRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest", this, 1
    ).apply {
        // Non-optional, so a body without this key cannot decode.
        addElement("timelinePostReaction", false)
    }
    override fun deserialize(decoder: Decoder): PostV2TimelinePostsByTimelinePostSlugReactionsRequest {
        var compositeDecoder = decoder.beginStructure(descriptor)
        var timelinePostReaction: TimelinePostReactionRequest? = null
        if (compositeDecoder.decodeSequentially()) {
            // In-order path: no presence check, since the element is read unconditionally at index
            // 0.
            timelinePostReaction = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer2, timelinePostReaction)
            compositeDecoder.endStructure(descriptor)
            return PostV2TimelinePostsByTimelinePostSlugReactionsRequest(
                timelinePostReaction!!,
            
            )
        }
        // One bit per field read, checked against all fields at the end
        var seen = 0
        var done = false
        while (!done) {
            // Each pass asks the format for the next key's index; any index other than 0 or
            // DECODE_DONE throws UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        timelinePostReaction = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer2, timelinePostReaction)
                        // With one field, assigning 1 is the same as setting bit 0; a repeated key
                        // leaves it at 1.
                        seen = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
        }
        compositeDecoder.endStructure(descriptor)
        // An empty structure ends the loop at once with seen 0, which fails here rather than at
        // the !! below.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PostV2TimelinePostsByTimelinePostSlugReactionsRequest(
                timelinePostReaction!!,
        )
    }
    override fun serialize(encoder: Encoder, value: PostV2TimelinePostsByTimelinePostSlugReactionsRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeSerializableElement(descriptor, 0, TimelinePostReactionSerializer2, value.timelinePostReaction)
        compositeEncoder.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostReactionSerializer2,
    )
}
