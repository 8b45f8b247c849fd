/*
 * Serializes a wrapper that holds one timeline post comment under the key timelinePostComment,
 * written by hand in kotlinx plugin style. The single required element is delegated to
 * TimelinePostCommentSerializer in childSerializers, in decoding and in encoding, so any change to
 * that serializer changes the nested shape here. Decoding records the element in a one-bit mask
 * and throws if it never arrived.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimelinePostCommentsInnerSerializer : GeneratedSerializer<TimelinePostCommentsInner> {
    /**
     * There is one required element, at index 0 with bit 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200ResponseTimelinePostCommentsInner", this, 1).apply {
            addElement("timelinePostComment", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            TimelinePostCommentSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TimelinePostCommentsInner {
        // Bit n is set once element n has been read
        var seen = 0
        var timelinePostComment: TimelinePostComment? = null

        val inp = decoder.beginStructure(descriptor)
        if (inp.decodeSequentially()) {
            timelinePostComment = inp.decodeSerializableElement<TimelinePostComment>(descriptor, 0, TimelinePostCommentSerializer, null)
            seen = 1
        } else {
            loop@ while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    0 -> {
                        // On a repeated key the earlier comment is passed in as the previous value
                        // and the later decode replaces it. Assigning 1 here works the same as
                        // or-ing, since there is only one bit.
                        timelinePostComment = inp.decodeSerializableElement(descriptor, 0, TimelinePostCommentSerializer, timelinePostComment)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        inp.endStructure(descriptor)
        // Example: an empty object leaves seen = 0; 0 and 1 is 0, so a missing-field exception is
        // thrown for timelinePostComment.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return TimelinePostCommentsInner(
            timelinePostComment = timelinePostComment!!
        )
    }

    /**
     * The nested comment is always written through the same serializer used for reading.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostCommentsInner) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TimelinePostCommentSerializer, value.timelinePostComment)
        output.endStructure(descriptor)
    }
}
