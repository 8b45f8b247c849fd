/*
 * Reads and writes TimelinePostsIncludedUser through kotlinx.serialization, with four required
 * string elements: slug, username, displayName and iconUrl at indices 0 to 3. Every part of the
 * object addresses elements by those indices. Adding or reordering a field means updating the
 * descriptor, childSerializers, both decode paths, the mask values and serialize together.
 * Visibility errors are suppressed at file level so the library's plugin-level descriptor and
 * helpers can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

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

@OptIn(InternalSerializationApi::class)
object TimelinePostIncludedUserSerializer : GeneratedSerializer<TimelinePostsIncludedUser> {

    /**
     * Four elements are declared, none optional; the element names are the keys used in keyed
     * formats.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2TimelinePosts200ResponseIncludedUsersInnerUser",
        this, 4
    ).apply {
        addElement("slug", false)
        addElement("username", false)
        addElement("displayName", false)
        addElement("iconUrl", false)
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): TimelinePostsIncludedUser =
        decoder.beginStructure(descriptor).run {
            var slug: String? = null
            var username: String? = null
            var displayName: String? = null
            var iconUrl: String? = null
            // Bits set per decoded element: 1, 2, 4, 8; 15 means all four.
            var seen = 0

            // For in-order decoders, the four strings are read one after another and the mask is
            // filled in one step.
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                username = decodeStringElement(descriptor, 1)
                displayName = decodeStringElement(descriptor, 2)
                iconUrl = decodeStringElement(descriptor, 3)
                seen = 15
            } else {
                while (true) {
                    // Keyed path: elements may come in any order until -1, and an index above 3
                    // throws. If only slug and displayName arrive, seen is 5, and 5 and 15 is 5,
                    // so the check below throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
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

            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

            // The !! casts cannot fail here because the mask check has passed.
            TimelinePostsIncludedUser(
                slug = slug!!,
                username = username!!,
                displayName = displayName!!,
                iconUrl = iconUrl!!
            )
        }

    /**
     * Writes the four strings in index order, then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostsIncludedUser) =
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.slug)
            encodeStringElement(descriptor, 1, value.username)
            encodeStringElement(descriptor, 2, value.displayName)
            encodeStringElement(descriptor, 3, value.iconUrl)

            endStructure(descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
