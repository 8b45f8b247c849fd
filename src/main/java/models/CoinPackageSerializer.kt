/*
 * Converts CoinPackage to and from any kotlinx.serialization format as a structure of three
 * required elements: slug, storeProductCode and amount. Decoding takes one of two paths. It reads
 * straight through when the format promises declaration order, and otherwise runs an index-driven
 * loop; both paths mark each element read in a bit mask. Once the structure ends, any unset bit
 * becomes a MissingFieldException naming the absent fields. The element indices 0 to 2 fixed by
 * the descriptor are shared by deserialize, serialize and childSerializers, so they must stay in
 * step.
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
internal object CoinPackageSerializer : GeneratedSerializer<CoinPackage> {
    /**
     * Element order here sets the indices 0, 1 and 2 that every method below reads and writes by
     * position.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.CoinPackage") {
        element("slug", String.serializer().descriptor)
        element("storeProductCode", String.serializer().descriptor)
        element("amount", Int.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): CoinPackage {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded; with all three read the mask is 0b111,
        // which is 7.
        var flagsForReadingProperties = 0b0
        var local0: String? = null
        var local1: String? = null
        var local2: Int? = null

        // When the format reports sequential decoding, all three elements come in order, so the
        // mask is filled in one step.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeStringElement(descriptor, 1)
            local2 = input.decodeIntElement(descriptor, 2)
            flagsForReadingProperties = 0b111
        } else {
            loop@ while (true) {
                // Keys may come in any order. A repeated key overwrites the earlier value, and an
                // index above 2 throws UnknownFieldException.
                when (val i = input.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b1
                    }
                    1 -> {
                        local1 = input.decodeStringElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b10
                    }
                    2 -> {
                        local2 = input.decodeIntElement(descriptor, i)
                        flagsForReadingProperties = flagsForReadingProperties or 0b100
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        input.endStructure(descriptor)

        // (1 shl 3) - 1 is 7. If amount never arrived the mask is 0b011, so only "amount" is
        // listed in the exception.
        if (flagsForReadingProperties != (1 shl 3) - 1) {
            val missingFields = mutableListOf<String>()
            if ((flagsForReadingProperties and 0b1) == 0) missingFields += "slug"
            if ((flagsForReadingProperties and 0b10) == 0) missingFields += "storeProductCode"
            if ((flagsForReadingProperties and 0b100) == 0) missingFields += "amount"
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Past the mask check every local has been assigned, so the casts and the !! do not fail.
        @Suppress("UNCHECKED_CAST")
        return CoinPackage(
            slug = local0 as String,
            storeProductCode = local1!!,
            amount = local2 as Int
        )
    }

    override fun serialize(encoder: Encoder, value: CoinPackage) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeStringElement(descriptor, 1, value.storeProductCode)
        output.encodeIntElement(descriptor, 2, value.amount)
        output.endStructure(descriptor)
    }

    /**
     * Entry order matches the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer()
    )
}
