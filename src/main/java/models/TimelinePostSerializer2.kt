/*
 * Converts a TimelinePostNotificationPayload to and from two required string elements, slug and
 * body. Both are encoded and decoded as primitive strings, so no nested serializer is called.
 * childSerializers lists String.serializer() twice only to describe the element types. Decoding
 * records each element as a bit in seen1 and throws a missing-field error unless both bits are
 * set, which is why the later requireNotNull calls do not fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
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

object TimelinePostSerializer2 : GeneratedSerializer<TimelinePostNotificationPayload> {
    /**
     * The names slug and body are the keys matched during decoding. Reordering the addElement
     * calls would shift the indexes used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePost", this, 2).apply {
            addElement("slug", isOptional = false)
            addElement("body", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: TimelinePostNotificationPayload) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.slug)
        // Output order follows element index, so body always comes after slug.
        compositeOutput.encodeStringElement(descriptor, 1, value.body)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TimelinePostNotificationPayload {
        val compositeInput = decoder.beginStructure(descriptor)
        var slugField: String? = null
        var bodyField: String? = null
        var input: Int
        var seen1 = 0
        if (compositeInput.decodeSequentially()) {
            slugField = compositeInput.decodeStringElement(descriptor, 0)
            bodyField = compositeInput.decodeStringElement(descriptor, 1)
            // 3 sets both bits at once, which holds because a sequential decoder delivers every
            // element.
            seen1 = 3
        } else {
            loop@ while (true) {
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        slugField = compositeInput.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        // A second body key overwrites the first. Bit 2 is already set, so nothing
                        // else changes.
                        bodyField = compositeInput.decodeStringElement(descriptor, 1)
                        seen1 = seen1 or 2
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // Both elements are required
        if (3 != (seen1 and 3)) {
            // Example: input with slug and no body gives seen1 = 1, and 1 and 3 = 1, so body is
            // reported missing.
            throwMissingFieldException(seen1, 3, descriptor)
        }
        return TimelinePostNotificationPayload (
            slug = requireNotNull(slugField),
            body = requireNotNull(bodyField)
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer()
        )
}
