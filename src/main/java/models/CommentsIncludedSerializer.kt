/*
 * Hand-written kotlinx.serialization serializer that maps CommentsIncluded to and from a structure
 * with one required element, users. It relies on internal library API, hence the opt-in and the
 * suppressions. Both directions take the users serializer from CommentsIncluded.usersSerializers
 * at index 0, so that entry must be non-null and must agree with element 0 of the descriptor.
 * deserialize records the read in a bitmask and rejects input that never supplied users.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.CommentIncludedUsersInner as CommentsIncludedUser

object CommentsIncludedSerializer : GeneratedSerializer<CommentsIncluded> {
    /**
     * This descriptor takes its element descriptors from childSerializers, so the addElement order
     * and the array order must stay matched.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncluded", CommentsIncludedSerializer, 1).apply {
        addElement("users", isOptional = false)

    }

    /**
     * The !! throws NullPointerException if usersSerializers holds null at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CommentsIncluded.usersSerializers[0]!!,
    )

    override fun deserialize(decoder: Decoder): CommentsIncluded {
        val composite = decoder.beginStructure(descriptor)
        val localfields = CommentsIncluded.usersSerializers
        var index: Int
        // Bit n is set once element n has been read
        var seen = 0
        var users: List<CommentsIncludedUser>? = null

        // Formats that decode sequentially promise every element in descriptor order, so users is
        // read at index 0 without asking for an index.
        if (composite.decodeSequentially()) {
            users = composite.decodeSerializableElement(descriptor, 0, localfields[0] as KSerializer<List<CommentsIncludedUser>>, users)
            seen = 1
        }
        else {
            var flag = true
            while (flag) {
                index = composite.decodeElementIndex(descriptor)
                when(index) {
                    0 -> {
                        // A repeated users key decodes again, with the earlier list passed as the
                        // previous value, and the bit simply stays set.
                        users = composite.decodeSerializableElement(descriptor, 0, localfields[0] as KSerializer<List<CommentsIncludedUser>>, users)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // With one element the required mask is 1, so seen = 0 means users never arrived, and
        // throwMissingFieldException names it from the descriptor.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return CommentsIncluded(
            users!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CommentsIncluded) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, CommentsIncluded.usersSerializers[0] as KSerializer<List<CommentsIncludedUser>>, value.users)
        composite.endStructure(descriptor)
    }
}
