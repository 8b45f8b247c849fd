/*
 * Converts PostV2TimelinePosts201Response, used here under the alias TimelinePostsResponse, to and
 * from a structure of three nested values: timelinePost at index 0, attachedImageUrls at index 1
 * and user at index 2. Each value is handed to its own serializer: TimelinePostSerializer4, the
 * list serializer stored at index 1 of the model's fieldSerializers, and UserSerializer.
 * Deserialize gathers the three values plus a mask of the ones seen and passes them to the model
 * constructor. Serialize writes them back in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
import models.PostV2TimelinePosts201Response as TimelinePostsResponse

object TimelinePostsResponseSerializer2 : GeneratedSerializer<TimelinePostsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "org.openapitools.client.models.PostV2TimelinePosts201Response",
            generatedSerializer = this,
            elementsCount = 3
        ).apply {
        // The order of these calls sets indices 0 to 2, and false marks each key as required.
        addElement("timelinePost", false)
        addElement("attachedImageUrls", false)
        addElement("user", false)
        }

    /**
     * Only attachedImageUrls comes from fieldSerializers, and get(1)!! throws if that entry is
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = with(TimelinePostsResponse.fieldSerializers) { arrayOf(
        /*timelinePost getter*/ TimelinePostSerializer4,
        /*attachedImageUrls getter*/ get(1)!!,
        /*user getter*/ UserSerializer
        ) }

    override fun deserialize(decoder: Decoder): TimelinePostsResponse {
        val fields = TimelinePostsResponse.fieldSerializers
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Properties
        var timelinePostDecoded: TimelinePost2?
        var attachedImageUrlsDecoded: kotlin.collections.List<String?>?
        var userDecoded: User?

        var bitMask0 = 0
        // Sequential mode decodes all three values in order and sets mask 7.
        if (compositeDecoder.decodeSequentially()) {
            timelinePostDecoded = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostSerializer4, null)
            bitMask0 = bitMask0 or (1 shl 0)
            // The list may hold null entries, hence the String? element type. The cast to this
            // serializer type is unchecked at runtime.
            attachedImageUrlsDecoded = compositeDecoder.decodeSerializableElement(descriptor, 1, fields[1] as KSerializer<kotlin.collections.List<String?>>, null)
            bitMask0 = bitMask0 or (1 shl 1)
            userDecoded = compositeDecoder.decodeSerializableElement(descriptor, 2, UserSerializer, null)
            bitMask0 = bitMask0 or (1 shl 2)
        } else {
            // These nulls only keep the vars assigned. Input with timelinePost and user but no
            // attachedImageUrls leaves bit 1 clear, so the mask is 1 or 4, which is 5.
            timelinePostDecoded = null
            attachedImageUrlsDecoded = null
            userDecoded = null
            var done = false
            while (!done) {
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // Passing the earlier value lets a repeated timelinePost key be decoded
                        // against what was already read.
                        timelinePostDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, TimelinePostSerializer4, timelinePostDecoded)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        attachedImageUrlsDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, fields[1] as KSerializer<kotlin.collections.List<String?>>, attachedImageUrlsDecoded)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        userDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, UserSerializer, userDecoded)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        return TimelinePostsResponse(
        bitMask0,
        timelinePostDecoded,
        attachedImageUrlsDecoded,
        userDecoded,
        )
    }

    override fun serialize(encoder: Encoder, value: TimelinePostsResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Taken from the same fieldSerializers as deserialize, so the list is written with the
        // serializer that reads it.
        val fields = TimelinePostsResponse.fieldSerializers
        compositeEncoder.encodeSerializableElement(descriptor, 0, TimelinePostSerializer4, value.timelinePost)
        compositeEncoder.encodeSerializableElement(descriptor, 1, fields[1] as KSerializer<kotlin.collections.List<String?>>, value.attachedImageUrls)
        compositeEncoder.encodeSerializableElement(descriptor, 2, UserSerializer, value.user)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Dd.f0_2.b
}
