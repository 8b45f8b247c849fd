/*
 * Converts InAppNotificationTimelinePost to and from a structure of two required string elements,
 * slug and body. Decoding either reads both in declaration order or loops over element indices,
 * setting bit 0 for slug and bit 1 for body. After ending the structure it throws a
 * MissingFieldException naming each element whose bit stayed clear. Serializing writes slug then
 * body, and childSerializers returns two string serializers in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TimelinePostSerializer3 : GeneratedSerializer<InAppNotificationTimelinePost> {
    /**
     * slug is index 0 and body is index 1 everywhere below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePost") {
        element("slug", String.serializer().descriptor)
        element("body", String.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): InAppNotificationTimelinePost {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var flagsForReadingProperties = 0b0
        var local0: String? = null
        var local1: String? = null

        // When the format decodes sequentially, both elements arrive in order, so the mask becomes
        // 0b11 at once.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeStringElement(descriptor, 1)
            flagsForReadingProperties = 0b11
        } else {
            loop@ while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    // Keys may arrive in any order. Repeats overwrite the earlier value, and an
                    // index above 1 throws UnknownFieldException.
                    DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b1
                    }
                    1 -> {
                        local1 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        input.endStructure(descriptor)

        // (1 shl 2) - 1 is 3. With only body present the mask is 0b10, so "slug" alone is
        // reported.
        if (flagsForReadingProperties != (1 shl 2) - 1) {
            val missingFields = mutableListOf<String>()
            if ((flagsForReadingProperties and 0b1) == 0) missingFields += "slug"
            if ((flagsForReadingProperties and 0b10) == 0) missingFields += "body"
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Both locals are assigned once the check passes, so the casts succeed.
        @Suppress("UNCHECKED_CAST")
        return InAppNotificationTimelinePost(
            slug = local0 as String,
            body = local1 as String
        )
    }

    override fun serialize(encoder: Encoder, value: InAppNotificationTimelinePost) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeStringElement(descriptor, 1, value.body)
        output.endStructure(descriptor)
    }

    /**
     * Order matches the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
}
