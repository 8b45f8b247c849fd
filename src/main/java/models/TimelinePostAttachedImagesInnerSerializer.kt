/*
 * Converts TimelinePostAttachedImagesInner to and from a structure holding only a
 * timelinePostAttachedImage element, handled by TimelinePostAttachedImageSerializer. The
 * descriptor's serial name is the long API model name rather than the Kotlin class name. Its
 * element list defines index 0, which every method here uses. Decoding reads the element directly
 * for in-order formats; otherwise it loops and requires the element before building the result.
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
object TimelinePostAttachedImagesInnerSerializer: GeneratedSerializer<TimelinePostAttachedImagesInner> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostAttachedImagesInner", this, 1
    ).apply {
        // Required key: no default is applied when it is missing.
        addElement("timelinePostAttachedImage", false)
    }
    override fun deserialize(decoder: Decoder): TimelinePostAttachedImagesInner {
        var compositeDecoder = decoder.beginStructure(descriptor)
        var timelinePostAttachedImage: TimelinePostAttachedImage? = null
        // Formats that return true here promise every element in declaration order, so the lone
        // element is read straight away.
        if (compositeDecoder.decodeSequentially()) {
            timelinePostAttachedImage = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer, timelinePostAttachedImage)
            compositeDecoder.endStructure(descriptor)
            return TimelinePostAttachedImagesInner(
                timelinePostAttachedImage!!,
            
            )
        }
        // One bit per field read, checked against all fields at the end
        var seen = 0
        var done = false
        while (!done) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        timelinePostAttachedImage = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer, timelinePostAttachedImage)
                        // seen only needs to flip from 0 to 1; a second occurrence of the key
                        // replaces the variable with the later result but keeps seen at 1.
                        seen = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, a structure with no keys leaves seen at 0, so MissingFieldException is
        // thrown naming timelinePostAttachedImage.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return TimelinePostAttachedImagesInner(
                timelinePostAttachedImage!!,
        )
    }
    override fun serialize(encoder: Encoder, value: TimelinePostAttachedImagesInner) {
        val compositeEncoder = encoder.beginStructure(descriptor)
            // Encoding has no branch: the single element is written every time.
            compositeEncoder.encodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer, value.timelinePostAttachedImage)
        compositeEncoder.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostAttachedImageSerializer,
    )
}
