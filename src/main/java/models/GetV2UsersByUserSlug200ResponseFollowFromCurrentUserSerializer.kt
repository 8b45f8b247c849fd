/*
 * Converts a follow record, with a required slug string and a required createdAt timestamp,
 * between a kotlinx encoder structure and the Kotlin value. The timestamp goes through
 * InstantSerializer and is held as an InstantHolder. Deserialize fills both fields in a sequential
 * pass or an indexed loop and tracks them in a two-bit mask. It fails when either is absent.
 * Serialize writes slug, then createdAt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import app.datetime.InstantHolder
import app.serializers.InstantSerializer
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

@OptIn(InternalSerializationApi::class)
object GetV2UsersByUserSlug200ResponseFollowFromCurrentUserSerializer : GeneratedSerializer<GetV2UsersByUserSlug200ResponseFollowFromCurrentUser> {
    /**
     * The false flags make both elements required. Index 0 is slug and index 1 is createdAt, and
     * every encode and decode call below uses these indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlug200ResponseFollowFromCurrentUser", this, 2).apply {
        addElement("slug", false)
        addElement("createdAt", false)
    }

    /**
     * This order must match the descriptor indices: String for slug, then InstantSerializer for
     * createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), InstantSerializer)

    override fun deserialize(decoder: Decoder): GetV2UsersByUserSlug200ResponseFollowFromCurrentUser {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Bit 0 is set when slug is read, and bit 1 when createdAt is read.
        var seen = 0
        var slug: String? = null
        var createdAt: InstantHolder? = null
        if (input.decodeSequentially()) {
            slug = input.decodeStringElement(serialDesc, 0)
            // The sequential path has no earlier value, so null is passed as the previous value.
            createdAt = input.decodeSerializableElement(serialDesc, 1, InstantSerializer, null)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        slug = input.decodeStringElement(serialDesc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // If createdAt appears twice, the earlier result is passed as the previous
                        // value. The returned value replaces it.
                        createdAt = input.decodeSerializableElement(serialDesc, 1, InstantSerializer, createdAt)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Both elements are required.
        if ((seen and 3) != 3) {
            // Example: a body with createdAt but no slug leaves seen at 2. Since 2 and 3 is 2,
            // this throws a MissingFieldException naming slug.
            throwMissingFieldException(seen, 3, serialDesc)
        }
        return GetV2UsersByUserSlug200ResponseFollowFromCurrentUser(slug!!, createdAt!!)
    }

    override fun serialize(encoder: Encoder, value: GetV2UsersByUserSlug200ResponseFollowFromCurrentUser) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.slug)
        // The timestamp is encoded through the same InstantSerializer that decode uses, so output
        // read back by this object yields an equal InstantHolder.
        output.encodeSerializableElement(serialDesc, 1, InstantSerializer, value.createdAt)
        output.endStructure(serialDesc)
    }
}
