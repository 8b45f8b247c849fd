/*
 * Converts CommentIncludedUser to and from any kotlinx.serialization format by hand. It maps four
 * required string elements, slug, username, displayName and iconUrl, to indices 0 to 3. The
 * descriptor fixes those indices, and childSerializers lists one serializer per index in the same
 * order. Deserialize and serialize read and write by index, so all four parts must change
 * together. The file-level suppression lets the code use library types and helpers that ordinary
 * code cannot see.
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
object CommentIncludedUserSerializer : GeneratedSerializer<CommentIncludedUser> {

    /**
     * The element count 4 must equal the number of addElement calls; false marks each element as
     * not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInnerUser",
        this, 4
    ).apply {
        addElement("slug", false)
        addElement("username", false)
        addElement("displayName", false)
        addElement("iconUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): CommentIncludedUser =
        decoder.beginStructure(descriptor).run {
            var slug: String? = null
            var username: String? = null
            var displayName: String? = null
            var iconUrl: String? = null
            // Bit mask of decoded elements: slug 1, username 2, displayName 4, iconUrl 8.
            var seen = 0

            // A decoder that promises every element in declared order is read straight through,
            // and seen is set to all bits at once.
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                username = decodeStringElement(descriptor, 1)
                displayName = decodeStringElement(descriptor, 2)
                iconUrl = decodeStringElement(descriptor, 3)
                seen = 15
            } else {
                while (true) {
                    // Otherwise keys arrive in any order; -1 ends the object and an index outside
                    // 0 to 3 throws. For example, if iconUrl is absent, seen ends as 7, and 7 and
                    // 15 is 7, so the check below throws instead of reaching the !! casts.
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

            // Closes the structure opened by beginStructure; the required-field check runs only
            // after it.
            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

            CommentIncludedUser(
                slug = slug!!,
                username = username!!,
                displayName = displayName!!,
                iconUrl = iconUrl!!
            )
        }

    /**
     * Writes all four strings in index order and closes the structure; run returns the Unit from
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: CommentIncludedUser) =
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
