/*
 * Serializes TimelinePostCommentRequest2 as a structure with one required string element, body,
 * under the API model's serial name. serialize writes body at index 0, and deserialize reads it
 * back either sequentially or by index. It records receipt in a bit mask and throws a
 * missing-field error when body never arrives. The file-level suppression lets the object use the
 * library's internal GeneratedSerializer, descriptor class and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TimelinePostCommentRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<TimelinePostCommentRequest2> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugCommentsRequestTimelinePostComment", this, 1).apply {
            addElement("body", false)
        }
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TimelinePostCommentRequest2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.body)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TimelinePostCommentRequest2 {
        val input = decoder.beginStructure(descriptor)
        var local0: kotlin.String? = null
        var seen = 0

        // Formats that decode in declaration order skip the index lookup
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            // Any index other than 0 or DECODE_DONE, such as UNKNOWN_NAME, stops decoding with
            // UnknownFieldException.
            loop@while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, index)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // Bit 0 of seen marks body. For input {} seen stays 0, and 0 and 1 is 0, so decoding fails
        // here rather than at the !! below.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return TimelinePostCommentRequest2(
            body = local0!!,
        )
    }
}
