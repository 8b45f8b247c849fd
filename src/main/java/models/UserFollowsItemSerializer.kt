/*
 * Hand-written serializer for one follows entry: a required follow and fromUser, plus two nullable
 * follow records relative to the current user. The descriptor marks all four as non-optional, so
 * decoding tracks each one in a four-bit seen mask and throws when any is absent, even though the
 * last two may hold null. childSerializers wraps the nullable ones with .nullable. Both decode
 * paths and serialize use the nullable element calls for indices 2 and 3.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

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

object UserFollowsItemSerializer : GeneratedSerializer<GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner> {
    /**
     * All four addElement calls pass isOptional = false, so the decoder still has to report a
     * nullable element for its bit to be set.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner", UserFollowsItemSerializer, 4).apply {
        addElement("follow", isOptional = false)
        addElement("fromUser", isOptional = false)
        addElement("followFromCurrentUser", isOptional = false)
        addElement("followToCurrentUser", isOptional = false)

    }

    /**
     * Order matches the descriptor; .nullable makes elements 2 and 3 report nullable descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FollowSerializer,
        FollowFromUserSerializer,
        FollowFromCurrentUserSerializer.nullable,
        FollowToCurrentUserSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner {
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        // Bit n is set once element n has been read
        var seen = 0
        var follow: FollowsInnerFollow? = null
        var fromuser: FollowFromUser? = null
        var followfromcurrentuser: FollowFromCurrentUser? = null
        var followtocurrentuser: FollowToCurrentUser? = null

        if (composite.decodeSequentially()) {
            follow = composite.decodeSerializableElement(descriptor, 0, FollowSerializer, follow)
            fromuser = composite.decodeSerializableElement(descriptor, 1, FollowFromUserSerializer, fromuser)
            // In sequential mode the previous value passed is null, the same value the variable
            // still holds at that point.
            followfromcurrentuser = composite.decodeNullableSerializableElement<FollowFromCurrentUser>(descriptor, 2, FollowFromCurrentUserSerializer, null)
            followtocurrentuser = composite.decodeNullableSerializableElement<FollowToCurrentUser>(descriptor, 3, FollowToCurrentUserSerializer, null)
            // Sequential decoding reads all four, so seen becomes 15, binary 1111.
            seen = 15
        }
        else {
            var flag = true
            while (flag) {
                index = composite.decodeElementIndex(descriptor)
                when(index) {
                    0 -> {
                        follow = composite.decodeSerializableElement(descriptor, 0, FollowSerializer, follow)
                        seen = seen or 1
                    }
                    1 -> {
                        fromuser = composite.decodeSerializableElement(descriptor, 1, FollowFromUserSerializer, fromuser)
                        seen = seen or 2
                    }
                    2 -> {
                        // A null read still sets bit 4, because the mask records presence, not a
                        // non-null value.
                        followfromcurrentuser = composite.decodeNullableSerializableElement<FollowFromCurrentUser>(descriptor, 2, FollowFromCurrentUserSerializer, followfromcurrentuser)
                        seen = seen or 4
                    }
                    3 -> {
                        followtocurrentuser = composite.decodeNullableSerializableElement<FollowToCurrentUser>(descriptor, 3, FollowToCurrentUserSerializer, followtocurrentuser)
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Example: if follow, fromUser and followFromCurrentUser are reported but
        // followToCurrentUser is not, seen = 1|2|4 = 7, and 7 and 15 = 7, so
        // throwMissingFieldException names followToCurrentUser.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        // Only follow and fromUser take !!, while the two nullable values pass through as they
        // are, possibly null.
        return GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner(
            follow!!,
            fromuser!!,
            followfromcurrentuser,
            followtocurrentuser,
        )
    }

    override fun serialize(encoder: Encoder, value: GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement<FollowsInnerFollow>(descriptor, 0, FollowSerializer, value.follow)
        composite.encodeSerializableElement<FollowFromUser>(descriptor, 1, FollowFromUserSerializer, value.fromUser)
        // encodeNullableSerializableElement handles a null property itself instead of calling
        // FollowFromCurrentUserSerializer with it.
        composite.encodeNullableSerializableElement<FollowFromCurrentUser>(descriptor, 2, FollowFromCurrentUserSerializer, value.followFromCurrentUser)
        composite.encodeNullableSerializableElement<FollowToCurrentUser>(descriptor, 3, FollowToCurrentUserSerializer, value.followToCurrentUser)
        composite.endStructure(descriptor)
    }
}
