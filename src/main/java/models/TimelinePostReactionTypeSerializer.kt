/*
 * Converts ReactionTypeItem to and from a structure of three required strings: slug, name and
 * emoji. The descriptor fixes those names at indices 0 to 2, and childSerializers lists one string
 * serializer per index. Both deserialize and serialize use those indices. Decoding accepts either
 * sequential input or keyed input in any order, tracks the fields read in a three-bit mask, and
 * fails with a missing-field error unless all three were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TimelinePostReactionTypeSerializer : GeneratedSerializer<ReactionTypeItem> {

    /**
     * The serial name is the API schema name, not the Kotlin class name, and all three elements
     * are marked required.
     */
    private val descriptorFor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2TimelinePostReactionTypes200ResponseTimelinePostReactionTypesInnerTimelinePostReactionType",
        this,
        3
    ).apply {
        addElement("slug", false)
        addElement("name", false)
        addElement("emoji", false)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor get() = descriptorFor

    override fun childSerializers() = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ReactionTypeItem {
        val composite = decoder.beginStructure(descriptor)
        var fallback_DOT_slug: String? = null
        var fallback_DOT_name: String? = null
        var fallback_DOT_emoji: String? = null
        // Bit mask of the fields that were read
        var seen = 0
        // Sequential mode reads all three strings in order and sets the mask to 7, binary 111.
        if (composite.decodeSequentially()) {
            fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
            fallback_DOT_name = composite.decodeStringElement(descriptor, 1)
            fallback_DOT_emoji = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            var keepLoopingFallback = true
            while (keepLoopingFallback) {
                val fieldIndexFallback = composite.decodeElementIndex(descriptor)
                // Keys may arrive in any order. -1 ends the loop, and any other unlisted index
                // raises UnknownFieldException.
                when (fieldIndexFallback) {
                    -1 -> keepLoopingFallback = false
                    0 -> {
                        fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        fallback_DOT_name = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // A repeated key overwrites the earlier string, because these calls take
                        // no previous value.
                        fallback_DOT_emoji = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(fieldIndexFallback)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with slug and emoji but no name gives seen = 5. Since 5 and 7 is 5, not
        // 7, the exception names name.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }

        return ReactionTypeItem(
            fallback_DOT_slug!!,
            fallback_DOT_name!!,
            fallback_DOT_emoji!!
        )
    }

    /**
     * Writes the three strings in index order with no null handling, since all three fields are
     * non-null.
     */
    override fun serialize(encoder: Encoder, value: ReactionTypeItem) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.slug)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.emoji)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
