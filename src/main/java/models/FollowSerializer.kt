/*
 * Converts a FollowsInnerFollow to and from two required elements: the string slug and createdAt,
 * which is read and written with yd.b_2. Decoding tracks which elements appeared in the bitmask
 * seen1 and throws before construction if either is missing, so the constructor only sees set
 * values. The descriptor, the index-based encode and decode calls and childSerializers all assume
 * slug at 0 and createdAt at 1.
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

object FollowSerializer : GeneratedSerializer<FollowsInnerFollow> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollow", this, 2).apply {
            addElement("slug", isOptional = false)
            addElement("createdAt", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: FollowsInnerFollow) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // slug is written as a primitive string element, so no separate serializer object is
        // involved for it.
        compositeOutput.encodeStringElement(descriptor, 0, value.slug)
        compositeOutput.encodeSerializableElement(descriptor, 1, yd.b_2, value.createdAt)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FollowsInnerFollow {
        val compositeInput = decoder.beginStructure(descriptor)
        var slugField: String? = null
        // Typed nullable only so it can start empty. The mask check below ensures it is set before
        // use.
        var createdAtField: sd.e_2? = null
        var input: Int
        var seen1 = 0
        if (compositeInput.decodeSequentially()) {
            slugField = compositeInput.decodeStringElement(descriptor, 0)
            createdAtField = compositeInput.decodeSerializableElement(descriptor, 1, yd.b_2, null)
            seen1 = 3
        } else {
            loop@ while (true) {
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A repeated slug key overwrites the earlier string, and the bit simply
                        // stays set.
                        slugField = compositeInput.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        createdAtField = compositeInput.decodeSerializableElement(descriptor, 1, yd.b_2, createdAtField)
                        seen1 = seen1 or 2
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // Both elements are required
        if (3 != (seen1 and 3)) {
            // Example: input with createdAt only leaves seen1 = 2, and 2 and 3 = 2, not 3, so slug
            // is reported missing here.
            throwMissingFieldException(seen1, 3, descriptor)
        }
        return FollowsInnerFollow (
            slug = requireNotNull(slugField),
            createdAt = requireNotNull(createdAtField)
        )
    }

    /**
     * The same yd.b_2 instance appears here and in the encode and decode calls, so changing the
     * createdAt type means updating all three places together.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            yd.b_2,
        )
}
