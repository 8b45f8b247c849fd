/*
 * Converts FollowToCurrentUser3 to and from a two-element structure: slug is a string at index 0,
 * and createdAt is an Instant at index 1 that InstantIso8601Serializer writes and parses as an
 * ISO-8601 string. Deserialize reads the elements either in fixed order or by index. It sets bit 1
 * for slug and bit 2 for createdAt in the seen mask, and after endStructure it requires both bits
 * before building the object. Serialize writes the two elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object FollowToCurrentUserSerializer2 : GeneratedSerializer<FollowToCurrentUser3> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlug200ResponseFollowToCurrentUser", this, 2).apply {
            addElement("slug", false)
            addElement("createdAt", false)
        }
    /**
     * The order matches the descriptor: the string serializer for slug, then the Instant
     * serializer for createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantIso8601Serializer
    )

    override fun deserialize(decoder: Decoder): FollowToCurrentUser3 {
        val descr = descriptor
        val seq = decoder.beginStructure(descr)
        var seen = 0
        var slug: kotlin.String? = null
        var createdAt: Instant? = null
        when {
            seq.decodeSequentially() -> {
                slug = seq.decodeStringElement(descr, 0)
                createdAt = seq.decodeSerializableElement(descr, 1, InstantIso8601Serializer)
                // Both elements were read, so both bits are set, and 1 or 2 gives 3.
                seen = 3
            }
            else -> {
                var bl = true
                while (bl) {
                    when (val i = seq.decodeElementIndex(descr)) {
                        0 -> {
                            slug = seq.decodeStringElement(descr, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            // A repeated createdAt key passes the earlier Instant as the old
                            // value, while a repeated slug is simply overwritten by the last one
                            // read.
                            createdAt = seq.decodeSerializableElement(descr, 1, InstantIso8601Serializer, createdAt)
                            seen = seen or 2
                        }
                        -1 -> bl = false
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        // Example: input that holds only slug leaves seen at 1, and 1 and 3 is 1, not 3, so the
        // check below throws and names createdAt as missing.
        seq.endStructure(descr)
        // Both elements are required; a missing one is reported as a missing field.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descr)
        return FollowToCurrentUser3(slug = slug!!, createdAt = createdAt!!)
    }

    override fun serialize(encoder: Encoder, value: FollowToCurrentUser3) {
        val descr = descriptor
        val seq = encoder.beginStructure(descr)
        seq.encodeStringElement(descr, 0, value.slug)
        seq.encodeSerializableElement(descr, 1, InstantIso8601Serializer, value.createdAt)
        seq.endStructure(descr)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
