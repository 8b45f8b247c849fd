/*
 * Converts UserCoinBalance to and from a seven-element structure: a slug string, createdAt and
 * updatedAt instants through InstantSerializer, and four Int coin counts. The descriptor fixes
 * indices 0 to 6, and deserialize, serialize and childSerializers all rely on that same order.
 * Deserialize reads all seven directly when the format guarantees declaration order. Otherwise it
 * loops over keys, sets one bit per index, and requires the full mask before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import datetime.InstantHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.InstantSerializer

@OptIn(InternalSerializationApi::class)
object UserCoinBalanceSerializer: GeneratedSerializer<UserCoinBalance> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.UserCoinBalance", this, 7
    ).apply {
        // All seven elements are non-optional, so each key must be present in the input.
        addElement("slug", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("appleCoin", false)
        addElement("googleCoin", false)
        addElement("webCoin", false)
        addElement("freeCoin", false)
    }
    /**
     * Locals start as null so the end can tell read fields from unread ones; only the sequential
     * path skips the mask.
     */
    override fun deserialize(decoder: Decoder): UserCoinBalance {
        var compositeDecoder = decoder.beginStructure(descriptor)
        var slug: String? = null
        var createdAt: InstantHolder? = null
        var updatedAt: InstantHolder? = null
        var appleCoin: Int? = null
        var googleCoin: Int? = null
        var webCoin: Int? = null
        var freeCoin: Int? = null
        // In-order path: seven unconditional reads, so the !! on return cannot meet a null here.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0)
            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantSerializer, createdAt)
            updatedAt = compositeDecoder.decodeSerializableElement(descriptor, 2, InstantSerializer, updatedAt)
            // decodeIntElement yields a Kotlin Int, so each coin count is limited to the 32-bit
            // signed range.
            appleCoin = compositeDecoder.decodeIntElement(descriptor, 3)
            googleCoin = compositeDecoder.decodeIntElement(descriptor, 4)
            webCoin = compositeDecoder.decodeIntElement(descriptor, 5)
            freeCoin = compositeDecoder.decodeIntElement(descriptor, 6)
            compositeDecoder.endStructure(descriptor)
            return UserCoinBalance(
                slug!!,
                createdAt!!,
                updatedAt!!,
                appleCoin!!,
                googleCoin!!,
                webCoin!!,
                freeCoin!!,
            
            )
        }
        // One bit per field read, checked against all fields at the end
        var seen = 0
        var done = false
        while (!done) {
            // Keys may come in any order; an index outside 0 to 6 throws UnknownFieldException,
            // and a repeated key keeps its bit set while its variable takes the later value.
            val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slug = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantSerializer, createdAt)
                        seen = seen or 2
                    }
                    2 -> {
                        updatedAt = compositeDecoder.decodeSerializableElement(descriptor, 2, InstantSerializer, updatedAt)
                        seen = seen or 4
                    }
                    3 -> {
                        appleCoin = compositeDecoder.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        googleCoin = compositeDecoder.decodeIntElement(descriptor, 4)
                        // The bit for index i is 1 shl i: 1, 2, 4 and 8, then 0x10, 0x20 and 0x40
                        // for indices 4 to 6.
                        seen = seen or 0x10
                    }
                    5 -> {
                        webCoin = compositeDecoder.decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        freeCoin = compositeDecoder.decodeIntElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
        }
        // The structure is closed before the presence check, so a missing field is reported only
        // after all input keys are consumed.
        compositeDecoder.endStructure(descriptor)
        // 127 is 0x7F, all seven bits. Example: input lacking webCoin gives 127 minus 0x20, which
        // is 95, so the exception names webCoin.
        if (seen != 127) {
            throwMissingFieldException(seen, 127, descriptor)
        }
        return UserCoinBalance(
                slug!!,
                createdAt!!,
                updatedAt!!,
                appleCoin!!,
                googleCoin!!,
                webCoin!!,
                freeCoin!!,
        )
    }
    override fun serialize(encoder: Encoder, value: UserCoinBalance) {
        val compositeEncoder = encoder.beginStructure(descriptor)
            // Writes every element in index order with no null handling, since all seven
            // properties are non-null.
            compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
            compositeEncoder.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createdAt)
            compositeEncoder.encodeSerializableElement(descriptor, 2, InstantSerializer, value.updatedAt)
            compositeEncoder.encodeIntElement(descriptor, 3, value.appleCoin)
            compositeEncoder.encodeIntElement(descriptor, 4, value.googleCoin)
            compositeEncoder.encodeIntElement(descriptor, 5, value.webCoin)
            compositeEncoder.encodeIntElement(descriptor, 6, value.freeCoin)
        compositeEncoder.endStructure(descriptor)
    }
    /**
     * The order must mirror the descriptor; the two InstantSerializer entries correspond to
     * createdAt and updatedAt at indices 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantSerializer,
        InstantSerializer,
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
    )
}
