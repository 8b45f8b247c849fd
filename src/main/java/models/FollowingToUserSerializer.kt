/*
 * Reads and writes a user record made of four required strings, slug, username, displayName and
 * iconUrl, through any kotlinx.serialization format. The descriptor fixes each key's name and
 * index. deserialize fills locals from either a sequential or an indexed read while building a
 * bitmask, then fails unless all four bits are set. serialize writes the four strings back by the
 * same indices. The suppression lets the file use library declarations that Kotlin would otherwise
 * report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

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
import models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser as FollowsInnerToUser

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object FollowingToUserSerializer : GeneratedSerializer<FollowsInnerToUser> {
    /**
     * The serial name given here is the long schema name, not the Kotlin alias, and the count 4
     * must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser", this, 4).apply {
            // Each addElement call takes the next index, so slug is 0, username 1, displayName 2
            // and iconUrl 3; the when branches and the encode calls use these numbers.
            addElement("slug", isOptional = false)
            addElement("username", isOptional = false)
            addElement("displayName", isOptional = false)
            addElement("iconUrl", isOptional = false)
        }

    /**
     * There is one serializer per index, in descriptor order, and none is marked nullable, so no
     * key is declared to accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), 
        String.serializer(), 
        String.serializer(), 
        String.serializer()
    )

    /**
     * Example: keys arriving as iconUrl, slug, username, displayName build the mask 8, 9, 11, 15
     * and pass. A repeated key overwrites its local and leaves its bit already set.
     */
    override fun deserialize(decoder: Decoder): FollowsInnerToUser = decoder.decodeStructure(descriptor) {
        var slug: String? = null
        var username: String? = null
        var displayName: String? = null
        var iconUrl: String? = null
        // Bitmask of elements read: 1 slug, 2 username, 4 displayName, 8 iconUrl. 15 means all
        // four.
        var seen = 0

        // In sequential mode all four elements arrive in order, so the mask is set to 15 directly.
        if (decodeSequentially()) {
            slug = decodeStringElement(descriptor, 0)
            username = decodeStringElement(descriptor, 1)
            displayName = decodeStringElement(descriptor, 2)
            iconUrl = decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            while (true) {
                // Order-independent reading. If iconUrl is absent the mask ends at 7, and the
                // check below reports the missing field.
                when (val index = decodeElementIndex(descriptor)) {
                    // Any element left unread stays null here and is caught by the mask check
                    // after the loop.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        slug = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        username = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        displayName = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        iconUrl = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 15) throwMissingFieldException(seen, 15, descriptor)

        // The non-null assertions are backed by the seen == 15 check above.
        FollowsInnerToUser(
            slug = slug!!,
            username = username!!,
            displayName = displayName!!,
            iconUrl = iconUrl!!
        )
    }

    override fun serialize(encoder: Encoder, value: FollowsInnerToUser) = encoder.encodeStructure(
        descriptor
    ) {
        // Write order must stay aligned with the descriptor indices.
        encodeStringElement(descriptor, 0, value.slug)
        encodeStringElement(descriptor, 1, value.username)
        encodeStringElement(descriptor, 2, value.displayName)
        encodeStringElement(descriptor, 3, value.iconUrl)
    }


}
