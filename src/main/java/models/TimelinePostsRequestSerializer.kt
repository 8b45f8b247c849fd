/*
 * Serializer for TimelinePostsRequest with two required elements. timelinePost sits at index 0 and
 * is handled by PostV2TimelinePostsRequestTimelinePostSerializer; attachedImageUrls sits at index
 * 1. The serializer for index 1 is taken from TimelinePostsRequest.childSerializers, so this
 * object depends on that array keeping attachedImageUrls at position 1. The descriptor,
 * childSerializers and both conversions use the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TimelinePostsRequestSerializer : GeneratedSerializer<TimelinePostsRequest> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.PostV2TimelinePostsRequest", this, 2
    ).apply {
        addElement("timelinePost", false)
        addElement("attachedImageUrls", false)
    }

    /**
     * Index 1 reuses the class's own serializer array entry rather than building one here.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PostV2TimelinePostsRequestTimelinePostSerializer,
            TimelinePostsRequest.childSerializers[1]
        )

    /**
     * The casts to List<String> are unchecked; at run time only the List part is verified, not the
     * element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TimelinePostsRequest =
        decoder.beginStructure(descriptor).run {
            val serializers = TimelinePostsRequest.childSerializers

            var timelinePost: PostV2TimelinePostsRequestTimelinePost? = null
            var attachedImageUrls: List<String>? = null
            // Bits: timelinePost 1, attachedImageUrls 2.
            var seen = 0

            // In sequential mode both elements are read in order and seen becomes 3.
            if (decodeSequentially()) {
                timelinePost = decodeSerializableElement(descriptor, 0, PostV2TimelinePostsRequestTimelinePostSerializer)
                attachedImageUrls = decodeSerializableElement(descriptor, 1, serializers[1]) as List<String>
                seen = 3
            } else {
                while (true) {
                    // Keyed path: -1 ends the loop and other unknown indices throw. A body lacking
                    // attachedImageUrls leaves seen at 1, and 1 and 3 is 1, so the check below
                    // throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            timelinePost =
                                decodeSerializableElement(descriptor, 0, PostV2TimelinePostsRequestTimelinePostSerializer, timelinePost)
                            seen = seen or 1
                        }

                        1 -> {
                            // On a repeated key, the list decoded so far is passed as
                            // previousValue.
                            attachedImageUrls =
                                decodeSerializableElement(descriptor, 1, serializers[1], attachedImageUrls) as List<String>
                            seen = seen or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

            TimelinePostsRequest(
                timelinePost = timelinePost!!,
                attachedImageUrls = attachedImageUrls!!
            )
        }

    /**
     * Encodes timelinePost, then the URL list through the borrowed serializer cast to
     * KSerializer<List<String>>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TimelinePostsRequest) =
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, PostV2TimelinePostsRequestTimelinePostSerializer, value.timelinePost)
            encodeSerializableElement(descriptor, 1, TimelinePostsRequest.childSerializers[1] as KSerializer<List<String>>, value.attachedImageUrls)

            endStructure(descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
