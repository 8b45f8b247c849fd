// Written in the plugin-generated form, so it uses kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [InAppNotificationAttachedImage]. */
object AttachedImagesInnerSerializer : GeneratedSerializer<InAppNotificationAttachedImage> {

    /**
     * Declares one required element at index 0. The index numbers used by deserialize and
     * serialize below must follow this order. The bit recorded for element i is 1 shl i.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInner", generatedSerializer = this, elementsCount = 1).apply {
        addElement("timelinePostAttachedImage", isOptional = false)
    }

    /**
     * Lists the element serializers in descriptor order, so index 0 maps to
     * TimelinePostAttachedImageSerializer2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TimelinePostAttachedImageSerializer2)

    override fun deserialize(decoder: Decoder): InAppNotificationAttachedImage {
        val d = decoder.beginStructure(descriptor)
        // When the format reports sequential decoding, it delivers every element in descriptor
        // order, so the single element is read directly with no index lookup.
        val sequential = d.decodeSequentially()
        var bitMask0 = 0
        // Declare properties.
        var timelinePostAttachedImage: TimelinePostAttachedImage2? = null
        if (sequential) {
            timelinePostAttachedImage = d.decodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer2)
            bitMask0 = bitMask0 or 0b00000000000000000000000000000001
        } else {
            var index = 0
            // The loop ends only on DECODE_DONE. Any index outside the descriptor, including
            // unknown-name markers, ends in UnknownFieldException.
            loop@ while (index != CompositeDecoder.DECODE_DONE) {
                when (d.decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Passing the earlier value lets the nested serializer build on it if the
                        // key appears twice.
                        timelinePostAttachedImage = d.decodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer2, timelinePostAttachedImage)
                        bitMask0 = bitMask0 or 0b00000000000000000000000000000001
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        d.endStructure(descriptor)
        // Bit 0 is the only required bit, so the mask must equal exactly 1. An object without the
        // key gives 0 and throws a MissingFieldException that names timelinePostAttachedImage.
        // This check is also what keeps the !! below from meeting null.
        if (bitMask0 != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // The seen mask is passed as the first constructor argument, ahead of the decoded image.
        return InAppNotificationAttachedImage(bitMask0, timelinePostAttachedImage!!)
    }

    override fun serialize(encoder: Encoder, value: InAppNotificationAttachedImage) {
        val output = encoder.beginStructure(descriptor)
        val timelinePostAttachedImage = value.timelinePostAttachedImage
        // Writes the one element under index 0 with the same child serializer used for reading, so
        // the output decodes back through deserialize.
        output.encodeSerializableElement(descriptor, 0, TimelinePostAttachedImageSerializer2, timelinePostAttachedImage)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
