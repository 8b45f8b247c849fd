/*
 * Converts TimelinePostResponse to and from a four-element structure: timelinePost, reactions,
 * attachedImageUrls and included. Elements 0 and 3 go through TimelinePostSerializer and
 * TimelinePostsIncludedSerializer. The two lists use the serializers stored in
 * TimelinePostResponse.fieldSerializers at indexes 1 and 2, cast to their list types. Because of
 * the import aliases, reactions is a List of ReactionCount and attachedImageUrls is a List of
 * String. Decoding collects each field into a nullable local, ORs one bit per field into seen1,
 * and passes everything to the TimelinePostResponse constructor.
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
import kotlin.String as TimelinePostResponseAttachedImageUrlsInner
import models.ReactionCount as TimelinePostResponseReactionsInner

/**
 * 成功時
 */
@OptIn(InternalSerializationApi::class)
object TimelinePostResponseSerializer : GeneratedSerializer<TimelinePostResponse> {

    override val descriptor: SerialDescriptor
    init {
        // Four elements; this count must match the addElement calls and the entries of
        // childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200Response", this, 4)
                serialDescriptor.addElement("timelinePost", false)
                serialDescriptor.addElement("reactions", false)
                serialDescriptor.addElement("attachedImageUrls", false)
                serialDescriptor.addElement("included", false)
    descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TimelinePostResponse) {
        val serialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    output.encodeSerializableElement(serialDescriptor, 0, TimelinePostSerializer, value.timelinePost)
        // The cast is unchecked, so it relies on fieldSerializers[1] handling a list of
        // ReactionCount; a mismatch would surface only at run time during encoding.
        output.encodeSerializableElement(serialDescriptor, 1, TimelinePostResponse.fieldSerializers[1] as KSerializer<List<TimelinePostResponseReactionsInner>>, value.reactions)
        output.encodeSerializableElement(serialDescriptor, 2, TimelinePostResponse.fieldSerializers[2] as KSerializer<List<TimelinePostResponseAttachedImageUrlsInner>>, value.attachedImageUrls)
        output.encodeSerializableElement(serialDescriptor, 3, TimelinePostsIncludedSerializer, value.included)
        output.endStructure(serialDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TimelinePostResponse {
        val serialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // The locals start as null and stay null for any field the input omits; whether that is
        // accepted is up to the constructor that receives seen1.
        var timelinePost_: TimelinePost? = null
        var reactions_: List<TimelinePostResponseReactionsInner>? = null
        var attachedImageUrls_: List<TimelinePostResponseAttachedImageUrlsInner>? = null
        var included_: GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded? = null
        var timelinePostCount_: Int = 0
        var reactionsCount_: Int = 0
        var attachedImageUrlsCount_: Int = 0
        var includedCount_: Int = 0
        // Sequential mode reads all four elements in index order.
        if (input.decodeSequentially()) {
            timelinePost_ = input.decodeSerializableElement(serialDescriptor, 0, TimelinePostSerializer, timelinePost_)
            timelinePostCount_ = timelinePostCount_ or 0b1
            reactions_ = input.decodeSerializableElement(descriptor, 1, TimelinePostResponse.fieldSerializers[1] as KSerializer<List<TimelinePostResponseReactionsInner>>, reactions_)
            reactionsCount_ = reactionsCount_ or 0b10
            attachedImageUrls_ = input.decodeSerializableElement(descriptor, 2, TimelinePostResponse.fieldSerializers[2] as KSerializer<List<TimelinePostResponseAttachedImageUrlsInner>>, attachedImageUrls_)
            attachedImageUrlsCount_ = attachedImageUrlsCount_ or 0b100
            included_ = input.decodeSerializableElement(descriptor, 3, TimelinePostsIncludedSerializer, included_)
            includedCount_ = includedCount_ or 0b1000
        } else {
            output@ while (true) {
                val index: Int = input.decodeElementIndex(serialDescriptor)
                // -1 ends the loop; an index outside 0 to 3 throws UnknownFieldException.
                when (index) {
                    -1 -> break@output
                    0 -> {
                        // When a key repeats, the earlier decoded value is passed back as the
                        // previous value, and the result replaces it.
                        timelinePost_ = input.decodeSerializableElement(serialDescriptor, 0, TimelinePostSerializer, timelinePost_)
                        timelinePostCount_ = timelinePostCount_ or 0b1
                    }
                    1 -> {
                        reactions_ = input.decodeSerializableElement(descriptor, 1, TimelinePostResponse.fieldSerializers[1] as KSerializer<List<TimelinePostResponseReactionsInner>>, reactions_)
                        reactionsCount_ = reactionsCount_ or 0b10
                    }
                    2 -> {
                        attachedImageUrls_ = input.decodeSerializableElement(descriptor, 2, TimelinePostResponse.fieldSerializers[2] as KSerializer<List<TimelinePostResponseAttachedImageUrlsInner>>, attachedImageUrls_)
                        attachedImageUrlsCount_ = attachedImageUrlsCount_ or 0b100
                    }
                    3 -> {
                        included_ = input.decodeSerializableElement(descriptor, 3, TimelinePostsIncludedSerializer, included_)
                        includedCount_ = includedCount_ or 0b1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDescriptor)
        // With all four fields read, seen1 is 0b1111 (15); if included is missing, it is 0b0111
        // (7) and included is null.
        return TimelinePostResponse(
                seen1 = timelinePostCount_ or reactionsCount_ or attachedImageUrlsCount_ or includedCount_,
                timelinePost = timelinePost_,
                reactions = reactions_,
                attachedImageUrls = attachedImageUrls_,
                included = included_
)
    }

    /**
     * Entries must sit at the same indexes as in the descriptor. Indexes 1 and 2 reuse the
     * fieldSerializers entries, so they are the same objects used by serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            TimelinePostSerializer,
            TimelinePostResponse.fieldSerializers[1],
            TimelinePostResponse.fieldSerializers[2],
            TimelinePostsIncludedSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
