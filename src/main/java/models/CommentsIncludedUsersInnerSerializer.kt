/*
 * Converts a CommentsIncludedUsersInner to and from a two-element structure, user at index 0 and
 * followFromCurrentUser at index 1. serialize writes both in index order. deserialize reads them
 * in fixed order or by index, records each element it sees as a bit in seen1, and throws unless
 * both bits are set. The descriptor, the encode and decode calls and childSerializers all use the
 * same indexes, so they must change together. The file-level suppressions let it call
 * library-internal members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CommentsIncludedUsersInnerSerializer : GeneratedSerializer<CommentsIncludedUsersInner> {
    /**
     * The count 2 must equal the number of addElement calls. Passing this lets the descriptor take
     * its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInner", this, 2).apply {
            addElement("user", isOptional = false)
            addElement("followFromCurrentUser", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: CommentsIncludedUsersInner) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, CommentIncludedUser.serializer(), value.user)
        // Index 1 is handed to the encoder even when followFromCurrentUser is null, through the
        // nullable call.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, CommentIncludedUserFollow.serializer(), value.followFromCurrentUser)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommentsIncludedUsersInner {
        val compositeInput = decoder.beginStructure(descriptor)
        var userField: CommentIncludedUser? = null
        var followFromCurrentUserField: CommentIncludedUserFollow? = null
        var input: Int
        var seen1 = 0
        // A decoder that returns true here promises every element in declared order. Both are read
        // directly, with no previous value, and seen1 becomes 3 at once.
        if (compositeInput.decodeSequentially()) {
            userField = compositeInput.decodeSerializableElement(descriptor, 0, CommentIncludedUser.serializer(), null)
            followFromCurrentUserField = compositeInput.decodeNullableSerializableElement(descriptor, 1, CommentIncludedUserFollow.serializer(), null)
            seen1 = 3
        } else {
            loop@ while (true) {
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // user key reaches the decoder with it. The later occurrence is what is
                        // stored.
                        userField = compositeInput.decodeSerializableElement(descriptor, 0, CommentIncludedUser.serializer(), userField)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        followFromCurrentUserField = compositeInput.decodeNullableSerializableElement(descriptor, 1, CommentIncludedUserFollow.serializer(), followFromCurrentUserField)
                        seen1 = seen1 or 2
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // Both elements are required, the nullable one included
        if (3 != (seen1 and 3)) {
            // For example, input holding only user gives seen1 = 1, and 1 and 3 = 1, so this
            // throws and reports followFromCurrentUser as missing.
            throwMissingFieldException(seen1, 3, descriptor)
        }
        // requireNotNull on user does not fail once the mask check passed, because the
        // non-nullable serializer produced it. followFromCurrentUser stays null when the input
        // held null.
        return CommentsIncludedUsersInner (
            user = requireNotNull(userField),
            followFromCurrentUser = followFromCurrentUserField
        )
    }

    /**
     * Entries follow the addElement order. The nullable wrapper marks element 1's descriptor as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CommentIncludedUser.serializer(),
            CommentIncludedUserFollow.serializer().nullable,
        )
}
