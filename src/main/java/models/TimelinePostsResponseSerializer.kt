/*
 * Serializes TimelinePostsResponse as three required elements: a list of timeline posts, a
 * nullable furtherResultToken and an included block handled by
 * GetV2TimelinePosts200ResponseIncludedSerializer. The list serializer comes from
 * TimelinePostsResponse.fieldSerializers[0] and is cast to its concrete list type at each use.
 * Encoding writes the elements in index order. Decoding reads them sequentially or by index, marks
 * each in a bit mask, and builds the response only once all three bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import app.ui2.ComposeHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException
import models.GetV2TimelinePosts200ResponseTimelinePostsInner as TimelinePost

@OptIn(InternalSerializationApi::class)
internal object TimelinePostsResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<TimelinePostsResponse> {
    /**
     * There are three elements, indices 0 to 2 in addElement order. None is optional, which is why
     * an absent furtherResultToken still fails.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200Response", this, 3).apply {
            addElement("timelinePosts", false)
            addElement("furtherResultToken", false)
            addElement("included", false)
        }
    }

    /**
     * The order here must follow the descriptor: list, nullable string, included.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        TimelinePostsResponse.fieldSerializers[0]!!,
        ComposeHelpers.nullableSerializer(String.serializer()),
        GetV2TimelinePosts200ResponseIncludedSerializer,
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TimelinePostsResponse) {
        val output = encoder.beginStructure(descriptor)
        // The cast is unchecked, so the value at fieldSerializers[0] must really handle a List of
        // TimelinePost, the alias for GetV2TimelinePosts200ResponseTimelinePostsInner.
        output.encodeSerializableElement(descriptor, 0, TimelinePostsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePost>>, value.timelinePosts)
        // A null furtherResultToken is handed to the encoder as null rather than left out.
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.furtherResultToken)
        output.encodeSerializableElement(
            descriptor,
            2,
            GetV2TimelinePosts200ResponseIncludedSerializer,
            value.included
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TimelinePostsResponse {
        val input = decoder.beginStructure(descriptor)
        var local0: List<TimelinePost>? = null
        var local1: kotlin.String? = null
        var local2: GetV2TimelinePosts200ResponseIncluded? = null
        var seen = 0

        // Formats that decode in declaration order skip the index lookup
        if (input.decodeSequentially()) {
            local0 = input.decodeSerializableElement(descriptor, 0, TimelinePostsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePost>>, null)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            local2 = input.decodeSerializableElement(
                descriptor,
                2,
                GetV2TimelinePosts200ResponseIncludedSerializer,
                null
            )
            // 7 marks bits 1, 2 and 4, so sequential input always passes the mask check below.
            seen = 7
        } else {
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing local0 lets a repeated timelinePosts key reach the decoder with
                        // the list read first.
                        local0 = input.decodeSerializableElement(descriptor, index, TimelinePostsResponse.fieldSerializers[0] as kotlinx.serialization.KSerializer<List<TimelinePost>>, local0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Even a decoded null sets the 2 bit, so presence is tracked apart from
                        // nullness.
                        local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1)
                        seen = seen or 2
                    }
                    2 -> {
                        local2 = input.decodeSerializableElement(
                            descriptor,
                            index,
                            GetV2TimelinePosts200ResponseIncludedSerializer,
                            local2
                        )
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // Every element is required, the nullable token included
        if ((seen and 7) != 7) {
            // A response lacking included leaves seen at 3, and 3 and 7 is 3, so this call throws
            // before local2!! is reached.
            throwMissingFieldException(seen, 7, descriptor)
        }

        return TimelinePostsResponse(
            timelinePosts = local0!!,
            furtherResultToken = local1,
            included = local2!!,
        )
    }
}
