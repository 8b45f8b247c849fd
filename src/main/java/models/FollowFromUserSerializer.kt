/*
 * Serializes a following user's four required string fields by hand, in the shape the kotlinx
 * plugin generates. The descriptor, childSerializers, deserialize and serialize all share the same
 * index order, slug, username, displayName, iconUrl, so reordering one requires reordering them
 * all. Decoding keeps a four-bit mask of the fields it has seen and throws unless every field
 * arrived.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FollowFromUserSerializer : GeneratedSerializer<FollowFromUser> {
    /**
     * Indices 0 to 3 correspond to bits 1, 2, 4 and 8 in the decode mask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFromUser", this, 4).apply {
            addElement("slug", false)
            addElement("username", false)
            addElement("displayName", false)
            addElement("iconUrl", false)
        }

    /**
     * Provides one string serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), 
            String.serializer(), 
            String.serializer(), 
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): FollowFromUser {
        // Bit n is set once element n has been read
        var seen = 0
        var slug: String? = null
        var username: String? = null
        var displayName: String? = null
        var iconUrl: String? = null

        val inp = decoder.beginStructure(descriptor)
        // In sequential mode all four strings are read in order, so seen is set to 15, the sum of
        // the four bits.
        if (inp.decodeSequentially()) {
            slug = inp.decodeStringElement(descriptor, 0)
            username = inp.decodeStringElement(descriptor, 1)
            displayName = inp.decodeStringElement(descriptor, 2)
            iconUrl = inp.decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            // Indexed mode accepts keys in any order, and a repeated key overwrites the earlier
            // string.
            loop@ while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    0 -> {
                        slug = inp.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        username = inp.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        displayName = inp.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        iconUrl = inp.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    // Any index outside 0 to 3 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        inp.endStructure(descriptor)
        // Example: an object without iconUrl ends with seen = 1+2+4 = 7; 7 and 15 is 7, so a
        // missing-field exception is raised.
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
        // The assertions cannot fail here, because every bit is set only after its string is
        // assigned.
        return FollowFromUser(
            slug = slug!!,
            username = username!!,
            displayName = displayName!!,
            iconUrl = iconUrl!!
        )
    }

    /**
     * All four strings are written in index order.
     */
    override fun serialize(encoder: Encoder, value: FollowFromUser) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.encodeStringElement(descriptor, 1, value.username)
        output.encodeStringElement(descriptor, 2, value.displayName)
        output.encodeStringElement(descriptor, 3, value.iconUrl)
        output.endStructure(descriptor)
    }
}
