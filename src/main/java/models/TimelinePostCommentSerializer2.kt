/*
 * Serializes a timeline post comment that carries a slug and a body by hand, in kotlinx plugin
 * style. Both strings are required. Deserialize reads them either in sequence or by index, tracks
 * arrivals in a two-bit mask, and throws before construction if either one is absent. Serialize
 * writes them back in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimelinePostCommentSerializer2 : GeneratedSerializer<TimelinePostComment2> {
    /**
     * Slug takes index 0 and bit 1, and body takes index 1 and bit 2.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostComment", this, 2).apply {
            addElement("slug", false)
            addElement("body", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), 
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): TimelinePostComment2 {
        // Bit n is set once element n has been read
        var seen = 0
        var slug: String? = null
        var body: String? = null

        val inp = decoder.beginStructure(descriptor)
        // Sequential formats give slug then body, so both bits are set at once as 3.
        if (inp.decodeSequentially()) {
            slug = inp.decodeStringElement(descriptor, 0)
            body = inp.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            // Indexed mode reads keys in any order until DECODE_DONE, and indices other than 0 and
            // 1 throw UnknownFieldException.
            loop@ while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    0 -> {
                        slug = inp.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        body = inp.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        inp.endStructure(descriptor)
        // Example: a body with no slug leaves seen = 2; 2 and 3 is 2, so this throws and the
        // slug!! below is never reached.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return TimelinePostComment2(
            slug = slug!!,
            body = body!!
        )
    }

    /**
     * Writes slug then body; both are always present.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostComment2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeStringElement(descriptor, 1, value.body)
        output.endStructure(descriptor)
    }
}
