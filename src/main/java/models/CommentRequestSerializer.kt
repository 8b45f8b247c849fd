/*
 * Converts a TimelinePostCommentRequest to and from a structure with one required element,
 * timelinePostComment, whose content is handled by TimelinePostCommentRequestSerializer. The
 * descriptor fixes that element's name at index 0, and childSerializers lists the nested
 * serializer at the same index. deserialize and serialize both address the element through index
 * 0. Decoding takes either the sequential path or an index loop, records what it read in a bit
 * mask, and fails before building the object if the element never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Marking the object with this opt-in annotation lets it use internal serialization API and passes
 * that opt-in requirement on to any code that refers to it.
 */
@InternalSerializationApi
object CommentRequestSerializer : GeneratedSerializer<TimelinePostCommentRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugCommentsRequest", this, 1)
            .apply {
                addElement("timelinePostComment", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            TimelinePostCommentRequestSerializer
        )

    override fun deserialize(decoder: Decoder): TimelinePostCommentRequest {
        val descriptor = descriptor
        var timelinePostComment: TimelinePostCommentRequest2? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                timelinePostComment = decodeSerializableElement(descriptor, 0, TimelinePostCommentRequestSerializer, null)
                // In sequential mode the format supplies every element in order, so the mask is
                // set straight to all-present.
                seen = 1
            } else {
                while (true) {
                    // Indices arrive in input order; any index other than 0 is not in the
                    // descriptor and raises UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            timelinePostComment = decodeSerializableElement(descriptor, index, TimelinePostCommentRequestSerializer, timelinePostComment)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Bit 1 is element 0. If the element is absent, seen stays 0 and MissingFieldException
            // names timelinePostComment, so the !! below cannot fail.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            TimelinePostCommentRequest(
                timelinePostComment = timelinePostComment!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TimelinePostCommentRequest) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, TimelinePostCommentRequestSerializer, value.timelinePostComment)
        }
    }
}
