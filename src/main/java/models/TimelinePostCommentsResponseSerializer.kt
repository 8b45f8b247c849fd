/*
 * Serializes TimelinePostCommentsResponse as three required elements: the comment list, a nullable
 * furtherResultToken and an included block. Element 0 reuses the list serializer held in
 * TimelinePostCommentsResponse.fieldSerializers, and element 2 goes through
 * CommentsIncludedSerializer. Encode, decode and childSerializers must all use the same serializer
 * at each index. Decoding tracks arrivals in a three-bit mask and rejects input that lacks any
 * element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import app.ui2.ComposeHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException
import models.TimelinePostCommentsInner as TimelinePostComment

@OptIn(InternalSerializationApi::class)
internal object TimelinePostCommentsResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<TimelinePostCommentsResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200Response", this, 3).apply {
            addElement("timelinePostComments", false)
            addElement("furtherResultToken", false)
            addElement("included", false)
        }
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        TimelinePostCommentsResponse.fieldSerializers[0]!!,
        ComposeHelpers.nullableSerializer(String.serializer()),
        CommentsIncludedSerializer,
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TimelinePostCommentsResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TimelinePostCommentsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePostComment>>, value.timelinePostComments)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.furtherResultToken)
        output.encodeSerializableElement(descriptor, 2, CommentsIncludedSerializer, value.included)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TimelinePostCommentsResponse {
        val input = decoder.beginStructure(descriptor)
        // TimelinePostComment here is the import alias for TimelinePostCommentsInner, not the
        // TimelinePostComment data class in this package.
        var local0: List<TimelinePostComment>? = null
        var local1: kotlin.String? = null
        var local2: CommentsIncluded? = null
        var seen = 0

        // Formats that decode in declaration order skip the index lookup
        if (input.decodeSequentially()) {
            local0 = input.decodeSerializableElement(descriptor, 0, TimelinePostCommentsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePostComment>>, null)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            local2 = input.decodeSerializableElement(descriptor, 2, CommentsIncludedSerializer, null)
            // 7 is bits 1, 2 and 4 together, marking all three elements as read.
            seen = 7
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing the earlier local0 hands a repeated key's prior value to the
                        // decoder as previousValue.
                        local0 = input.decodeSerializableElement(descriptor, index, TimelinePostCommentsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePostComment>>, local0)
                        seen = seen or 1
                    }
                    1 -> {
                        // A decoded null still sets the 2 bit, so an explicit null token counts as
                        // present.
                        local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1)
                        seen = seen or 2
                    }
                    2 -> {
                        local2 = input.decodeSerializableElement(descriptor, index, CommentsIncludedSerializer, local2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // Every element is required, the nullable token included
        if ((seen and 7) != 7) {
            // Take a body with timelinePostComments and included but no furtherResultToken: seen
            // is 1 or 4 = 5, and 5 and 7 = 5, so decoding throws even though the token's type is
            // nullable.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // furtherResultToken is passed without !! because null is a valid decoded value; the other
        // two cannot be null once the mask check has passed.
        return TimelinePostCommentsResponse(
            timelinePostComments = local0!!,
            furtherResultToken = local1,
            included = local2!!,
        )
    }
}
