/*
 * Converts FollowsInner to and from a four-element structure in which follow and toUser are
 * non-null, while followFromCurrentUser and followToCurrentUser may hold null. The descriptor and
 * childSerializers both wrap the last two serializers in nullable. Deserialize and serialize use
 * the same indices 0 to 3, so all of these must stay aligned. The index loop demands that all four
 * keys appear, even the nullable ones: a null value counts as present, but an absent key does not.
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
import models.FollowToCurrentUser2 as UserFollowToCurrentUser
import models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser as FollowingToUser

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FollowsInnerSerializer : GeneratedSerializer<FollowsInner> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInner") {
        element("follow", FollowSerializer2.descriptor)
        element("toUser", FollowingToUserSerializer.descriptor)
        // Wrapping with nullable marks these elements as accepting null in the descriptor, which
        // formats read to allow a null value there.
        element("followFromCurrentUser", FollowFromCurrentUserSerializer2.nullable.descriptor)
        element("followToCurrentUser", UserFollowToCurrentUserSerializer.nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FollowSerializer2,
        FollowingToUserSerializer,
        FollowFromCurrentUserSerializer2.nullable,
        UserFollowToCurrentUserSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): FollowsInner = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) { // sequential decoding protocol
            FollowsInner (
                follow = decodeSerializableElement(descriptor, 0, FollowSerializer2),
                toUser = decodeSerializableElement(descriptor, 1, FollowingToUserSerializer),
                followFromCurrentUser = decodeNullableSerializableElement(descriptor, 2, FollowFromCurrentUserSerializer2),
                followToCurrentUser = decodeNullableSerializableElement(descriptor, 3, UserFollowToCurrentUserSerializer),
            )
        } else {
            // Bits 1, 2, 4 and 8 stand for follow, toUser, followFromCurrentUser and
            // followToCurrentUser. Input lacking the followToCurrentUser key yields 1 or 2 or 4 =
            // 7, and 7 and 15 = 7 ≠ 15, so the check below throws. The same key present with value
            // null sets bit 8 and passes.
            var seen = 0
            var follow: Follow? = null
            var toUser: FollowingToUser? = null
            var followFromCurrentUser: UserFollowFromCurrentUser? = null
            var followToCurrentUser: UserFollowToCurrentUser? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        follow = decodeSerializableElement(descriptor, 0, FollowSerializer2, follow)
                        seen = seen or 1
                    }
                    1 -> {
                        toUser = decodeSerializableElement(descriptor, 1, FollowingToUserSerializer, toUser)
                        seen = seen or 2
                    }
                    2 -> {
                        // Passing the previous value lets a format merge a repeated key. Null
                        // comes back when the input value is null.
                        followFromCurrentUser = decodeNullableSerializableElement(descriptor, 2, FollowFromCurrentUserSerializer2, followFromCurrentUser)
                        seen = seen or 4
                    }
                    3 -> {
                        followToCurrentUser = decodeNullableSerializableElement(descriptor, 3, UserFollowToCurrentUserSerializer, followToCurrentUser)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // all fields are required, the nullable ones too
            if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
            // Only the two non-null fields need assertions, and the mask check ensured they were
            // assigned. The nullable fields pass through as decoded.
            FollowsInner(
                follow = follow!!,
                toUser = toUser!!,
                followFromCurrentUser = followFromCurrentUser,
                followToCurrentUser = followToCurrentUser,
            )
        }
    }

    /**
     * Every element is handed to the encoder in index order. The nullable ones go through the
     * nullable call, so a null value reaches the format instead of being dropped here.
     */
    override fun serialize(encoder: Encoder, value: FollowsInner) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, FollowSerializer2, value.follow)
        encodeSerializableElement(descriptor, 1, FollowingToUserSerializer, value.toUser)
        encodeNullableSerializableElement(descriptor, 2, FollowFromCurrentUserSerializer2, value.followFromCurrentUser)
        encodeNullableSerializableElement(descriptor, 3, UserFollowToCurrentUserSerializer, value.followToCurrentUser)
    }
}
