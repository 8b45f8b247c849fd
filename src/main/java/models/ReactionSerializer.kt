/*
 * Converts TimelinePostReaction to and from a structure of three required string elements: slug,
 * name and emoji. Each element owns one bit in the seen mask (1, 2, 4), and the descriptor,
 * childSerializers, the decoding branches and serialize all use the same index order 0, 1, 2.
 * After either decoding path, the mask must equal 7 before the reaction is constructed, so a
 * partial object is never returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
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

@InternalSerializationApi
object ReactionSerializer : GeneratedSerializer<TimelinePostReaction> {
    /**
     * Indices follow addElement order: slug 0, name 1, emoji 2. The count 3 must equal the number
     * of elements added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseReactionsInnerReaction", this, 3)
            .apply {
                addElement("slug", isOptional = false)
                addElement("name", isOptional = false)
                addElement("emoji", isOptional = false)
            }

    /**
     * One String serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): TimelinePostReaction {
        val descriptor = descriptor
        var slug: String? = null
        var name: String? = null
        var emoji: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                emoji = decodeStringElement(descriptor, 2)
                // 7 is 1 or 2 or 4, meaning all three elements were read.
                seen = 7
            } else {
                // Elements may arrive in any order; each branch sets only its own bit, so
                // duplicates do not change the mask.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            slug = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, index)
                            seen = seen or 2
                        }
                        2 -> {
                            emoji = decodeStringElement(descriptor, index)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Example: if emoji is missing, seen ends at 3 (slug 1 plus name 2); 3 and 7 is 3, not
            // 7, so the exception names emoji, whose bit is clear.
            if ((seen and 7) != 7) {
                throwMissingFieldException(seen, 7, descriptor)
            }

            TimelinePostReaction(
                slug = slug!!,
                name = name!!,
                emoji = emoji!!
            )
        }
    }

    /**
     * Writing all three elements in index order gives the order that the sequential path expects.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostReaction) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.slug)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.emoji)
        }
    }
}
