// Written in the plugin-generated form, so it uses kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [ReactionUserFollow]. */
object ReactionUserFollowSerializer : GeneratedSerializer<ReactionUserFollow> {

    /**
     * slug is index 0 with bit 0b01, and createdAt is index 1 with bit 0b10. Both are required,
     * and every method here depends on that order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerFollowFromCurrentUser", generatedSerializer = this, elementsCount = 2).apply {
        addElement("slug", isOptional = false)
        addElement("createdAt", isOptional = false)
    }

    /**
     * createdAt uses InstantIso8601Serializer, so the Instant travels as an ISO-8601 string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, InstantIso8601Serializer)

    override fun deserialize(decoder: Decoder): ReactionUserFollow {
        val d = decoder.beginStructure(descriptor)
        val sequential = d.decodeSequentially()
        var bitMask0 = 0
        // Declare properties.
        var slug: String? = null
        var createdAt: Instant? = null
        // A sequential decoder supplies both elements in descriptor order, so they are read one
        // after the other and both bits are set without index lookups.
        if (sequential) {
            slug = d.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0b00000000000000000000000000000001
            createdAt = d.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer)
            bitMask0 = bitMask0 or 0b00000000000000000000000000000010
        } else {
            var index = 0
            loop@ while (index != CompositeDecoder.DECODE_DONE) {
                // In the indexed path, keys may arrive in any order. DECODE_DONE ends the loop,
                // and an index other than 0 or 1 throws UnknownFieldException.
                when (d.decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        slug = d.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b00000000000000000000000000000001
                    }
                    1 -> {
                        // Handing back the earlier createdAt lets a repeated key build on it.
                        createdAt = d.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, createdAt)
                        bitMask0 = bitMask0 or 0b00000000000000000000000000000010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before the required-field check, so the decoder finishes the object
        // before any MissingFieldException is thrown.
        d.endStructure(descriptor)
        // Both properties are required.
        if (0b11 != (bitMask0 and 0b11)) {
            // For example, input with only createdAt leaves 0b10, which masked with 0b11 is not
            // 0b11, so the exception reports slug as missing.
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }
        // Both !! casts hold after the check above. The class takes only its two properties, so
        // the mask stays here.
        return ReactionUserFollow(slug!!, createdAt!!)
    }

    override fun serialize(encoder: Encoder, value: ReactionUserFollow) {
        val output = encoder.beginStructure(descriptor)
        val slug = value.slug
        // Writes slug and then createdAt at their descriptor indices, mirroring deserialize.
        output.encodeStringElement(descriptor, 0, slug)
        val createdAt = value.createdAt
        output.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer, createdAt)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
