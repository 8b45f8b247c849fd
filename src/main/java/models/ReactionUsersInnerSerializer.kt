/*
 * Converts UsersInner to and from a three-element structure: a required user plus two follow
 * relations, to and from the current user, that may be null. The descriptor, childSerializers,
 * deserialize and serialize share indices 0 to 2. The follow serializers are wrapped in nullable
 * in the descriptor and in childSerializers. In the index loop every key must appear, with a null
 * value counting as present, so input that omits a follow key fails even though its field is
 * nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReactionUsersInnerSerializer : GeneratedSerializer<UsersInner> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInner") {
        element("user", ReactionUserSerializer.descriptor)
        // Nullable marks these elements as accepting null, matching the nullable decode and encode
        // calls further down.
        element("followFromCurrentUser", ReactionUserFollowSerializer.nullable.descriptor)
        element("followToCurrentUser", ReactionUserFollowSerializer2.nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ReactionUserSerializer,
        ReactionUserFollowSerializer.nullable,
        ReactionUserFollowSerializer2.nullable
    )

    override fun deserialize(decoder: Decoder): UsersInner = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) { // sequential decoding protocol
            UsersInner (
                user = decodeSerializableElement(descriptor, 0, ReactionUserSerializer),
                followFromCurrentUser = decodeNullableSerializableElement(descriptor, 1, ReactionUserFollowSerializer),
                followToCurrentUser = decodeNullableSerializableElement(descriptor, 2, ReactionUserFollowSerializer2),
            )
        } else {
            // Bits 1, 2 and 4 stand for user, followFromCurrentUser and followToCurrentUser. Input
            // holding user and followFromCurrentUser: null but no followToCurrentUser gives 1 or 2
            // = 3, and 3 and 7 = 3 ≠ 7, so the check below throws.
            var seen = 0
            var user: ReactionUser? = null
            var followFromCurrentUser: ReactionUserFollow? = null
            var followToCurrentUser: ReactionUserFollow2? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        user = decodeSerializableElement(descriptor, 0, ReactionUserSerializer, user)
                        seen = seen or 1
                    }
                    1 -> {
                        // Returns null when the input value is null. The previous value is passed
                        // so that formats supporting it may merge a repeated key.
                        followFromCurrentUser = decodeNullableSerializableElement(descriptor, 1, ReactionUserFollowSerializer, followFromCurrentUser)
                        seen = seen or 2
                    }
                    2 -> {
                        followToCurrentUser = decodeNullableSerializableElement(descriptor, 2, ReactionUserFollowSerializer2, followToCurrentUser)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // all fields are required, the nullable ones too
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
            // Only user is asserted non-null, and the mask check guarantees it was assigned. The
            // follow fields keep whatever null or value was decoded.
            UsersInner(
                user = user!!,
                followFromCurrentUser = followFromCurrentUser,
                followToCurrentUser = followToCurrentUser,
            )
        }
    }

    /**
     * Writes all three elements in index order, handing null follow values to the encoder through
     * the nullable call rather than skipping them here.
     */
    override fun serialize(encoder: Encoder, value: UsersInner) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ReactionUserSerializer, value.user)
        encodeNullableSerializableElement(descriptor, 1, ReactionUserFollowSerializer, value.followFromCurrentUser)
        encodeNullableSerializableElement(descriptor, 2, ReactionUserFollowSerializer2, value.followToCurrentUser)
    }
}
