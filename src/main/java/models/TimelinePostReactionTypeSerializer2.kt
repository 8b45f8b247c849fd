/*
 * Converts a reaction type, made of three required strings slug, name and emoji, to and from any
 * kotlinx.serialization format. deserialize fills three locals either in descriptor order or by
 * index, recording each one in a bitmask, and throws unless all three are present. serialize
 * writes the three strings by the same indices. The file-level suppression lets it reach library
 * declarations that Kotlin would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object TimelinePostReactionTypeSerializer2 : GeneratedSerializer<TimelinePostReactionType> {
    /**
     * The element count 3 must match the three addElement calls, which take indices 0, 1 and 2 in
     * order. The serial name is the long schema name rather than the Kotlin class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostReactionType", this, 3).apply {
            addElement("slug", isOptional = false)
            addElement("name", isOptional = false)
            addElement("emoji", isOptional = false)
        }

    /**
     * Serializers are listed by element index, and none is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), 
        String.serializer(), 
        String.serializer()
    )

    /**
     * Example: if emoji never arrives, the mask ends at 3 and the missing-field error receives 3
     * and 7, whose differing bit 4 marks emoji. A repeated key replaces the earlier string.
     */
    override fun deserialize(decoder: Decoder): TimelinePostReactionType = decoder.decodeStructure(descriptor) {
        var slug: String? = null
        var name: String? = null
        var emoji: String? = null
        // Bitmask of elements read: 1 is slug, 2 is name, 4 is emoji, so 7 means all three.
        var seen = 0

        // In sequential mode the decoder supplies every element in descriptor order, so all three
        // bits are set at once.
        if (decodeSequentially()) {
            slug = decodeStringElement(descriptor, 0)
            name = decodeStringElement(descriptor, 1)
            emoji = decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            while (true) {
                // An index outside 0 to 2 throws UnknownFieldException at once, before the mask
                // check runs.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        slug = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        emoji = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)

        // The non-null assertions cannot fail here, since seen == 7 proves each field was
        // assigned.
        TimelinePostReactionType(
            slug = slug!!,
            name = name!!,
            emoji = emoji!!
        )
    }

    /**
     * This takes a fully built value, so no mask is involved when writing.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostReactionType) = encoder.encodeStructure(
        descriptor
    ) {
        // Write order matches the descriptor indices. All three strings are always written.
        encodeStringElement(descriptor, 0, value.slug)
        encodeStringElement(descriptor, 1, value.name)
        encodeStringElement(descriptor, 2, value.emoji)
    }
}
