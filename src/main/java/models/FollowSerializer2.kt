/*
 * Converts Follow to and from a structure of two required elements: a slug string, and a createdAt
 * value that InstantSerializer handles as an InstantHolder. Decoding either reads both in
 * declaration order or loops over element indices, setting one bit per element read. It then
 * throws a MissingFieldException for any element whose bit is unset. Serializing writes slug then
 * createdAt, and childSerializers lists the same two serializers in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import app.time.InstantHolder
import app.time.InstantSerializer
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
internal object FollowSerializer2 : GeneratedSerializer<Follow> {
    /**
     * Index 0 is slug and index 1 is createdAt in every method below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollow") {
        element("slug", String.serializer().descriptor)
        element("createdAt", InstantSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): Follow {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var flagsForReadingProperties = 0b0
        var local0: String? = null
        var local1: InstantHolder? = null

        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            local0 = input.decodeStringElement(descriptor, 0)
            // No earlier value exists on the sequential path, so null is passed as the previous
            // value.
            local1 = input.decodeSerializableElement(descriptor, 1, InstantSerializer, null)
            flagsForReadingProperties = 0b11
        } else {
            loop@ while (true) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b1
                    }
                    1 -> {
                        // The current local1 is handed to InstantSerializer as the previous value,
                        // which matters only if the createdAt key appears more than once.
                        local1 = input.decodeSerializableElement(descriptor, i, InstantSerializer, local1)
                        flagsForReadingProperties = flagsForReadingProperties or 0b10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        input.endStructure(descriptor)

        // (1 shl 2) - 1 is 3. A structure carrying only slug leaves the mask at 0b01 and reports
        // "createdAt" as missing.
        if (flagsForReadingProperties != (1 shl 2) - 1) {
            val missingFields = mutableListOf<String>()
            if ((flagsForReadingProperties and 0b1) == 0) missingFields += "slug"
            if ((flagsForReadingProperties and 0b10) == 0) missingFields += "createdAt"
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Both locals are set once the mask check passes, so the casts succeed.
        @Suppress("UNCHECKED_CAST")
        return Follow(
            slug = local0 as String,
            createdAt = local1 as InstantHolder
        )
    }

    override fun serialize(encoder: Encoder, value: Follow) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        // createdAt goes through InstantSerializer, the same serializer used when decoding.
        output.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createdAt)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantSerializer
    )
}
