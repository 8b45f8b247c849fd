/*
 * Converts the current-user response between a kotlinx encoder structure and
 * GetV2UsersMe200Response. It covers eleven elements: nested user, coin balance and publish-flag
 * objects, counts, an avatar list, URLs, and an optional timestamp. Nested values go through their
 * own serializers. The avatar list serializer is taken from slot 7 of the response companion's
 * serializers array, which deserialize, serialize and childSerializers all read. Decode fills
 * locals either sequentially or through an indexed loop, records each element in an eleven-bit
 * mask, and rejects input missing any element before building the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import app.datetime.InstantHolder
import app.serializers.InstantSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.UsersMeOpenStream as OpenStream2

@OptIn(InternalSerializationApi::class)
object GetV2UsersMe200ResponseSerializer : GeneratedSerializer<GetV2UsersMe200Response> {
    /**
     * All eleven elements are marked required, including the nullable openStream,
     * latestInAppNotificationUpdatedAt and invitationUrl. Those three may be null but their keys
     * must still be present. Indices 0 to 10 follow this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersMe200Response", this, 11).apply {
        addElement("user", false)
        addElement("userCoinBalance", false)
        addElement("isUserAdult", false)
        addElement("contentPublishAbilityFlag", false)
        addElement("openStream", false)
        addElement("followingCount", false)
        addElement("followerCount", false)
        addElement("userAvatars", false)
        addElement("shareUrl", false)
        addElement("latestInAppNotificationUpdatedAt", false)
        addElement("invitationUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val c = GetV2UsersMe200Response.serializers
        // Entries must stay in descriptor index order. The nullable wrappers at indices 4, 9 and
        // 10 match the decodeNullableSerializableElement calls. c[7]!! is the avatar list
        // serializer from the companion.
        return arrayOf(UserWithPrivateInfoSerializer, UserCoinBalanceSerializer, Boolean.serializer(), UserContentPublishAbilityFlagSerializer, OpenStreamSerializer2.nullable, Int.serializer(), Int.serializer(), c[7]!!, String.serializer(), InstantSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): GetV2UsersMe200Response {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // This is an unchecked cast of companion slot 7. It only holds while that slot is a
        // serializer for List<UserAvatar2>.
        val userAvatarsSerializer = GetV2UsersMe200Response.serializers[7] as KSerializer<List<UserAvatar2>>
        // Bit n is set once element n is read. With eleven elements every bit is set at 0x7ff,
        // which is 2047.
        var seen = 0
        var user: UserWithPrivateInfo? = null
        var userCoinBalance: UserCoinBalance? = null
        // False for isUserAdult and 0 for the two counts are placeholders only. The mask check
        // guarantees they are overwritten before the value is built.
        var isUserAdult = false
        var contentPublishAbilityFlag: UserContentPublishAbilityFlag? = null
        var openStream: OpenStream2? = null
        var followingCount = 0
        var followerCount = 0
        var userAvatars: List<UserAvatar2>? = null
        var shareUrl: String? = null
        var latestInAppNotificationUpdatedAt: InstantHolder? = null
        var invitationUrl: String? = null
        // In this sequential pass every element is read once in index order with no previous
        // value, and the mask is set to all eleven bits.
        if (input.decodeSequentially()) {
            user = input.decodeSerializableElement(serialDesc, 0, UserWithPrivateInfoSerializer, null)
            userCoinBalance = input.decodeSerializableElement(serialDesc, 1, UserCoinBalanceSerializer, null)
            isUserAdult = input.decodeBooleanElement(serialDesc, 2)
            contentPublishAbilityFlag = input.decodeSerializableElement(serialDesc, 3, UserContentPublishAbilityFlagSerializer, null)
            // A null here is a valid decoded value. Bit 0x10 still records that openStream was
            // present.
            openStream = input.decodeNullableSerializableElement(serialDesc, 4, OpenStreamSerializer2, null)
            followingCount = input.decodeIntElement(serialDesc, 5)
            followerCount = input.decodeIntElement(serialDesc, 6)
            userAvatars = input.decodeSerializableElement(serialDesc, 7, userAvatarsSerializer, null)
            shareUrl = input.decodeStringElement(serialDesc, 8)
            latestInAppNotificationUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 9, InstantSerializer, null)
            invitationUrl = input.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), null)
            seen = 0x7ff
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // Passing the current value as the previous value means a repeated key
                        // hands the earlier object to the nested serializer. The returned object
                        // replaces it.
                        user = input.decodeSerializableElement(serialDesc, 0, UserWithPrivateInfoSerializer, user)
                        seen = seen or 0x1
                    }
                    1 -> {
                        userCoinBalance = input.decodeSerializableElement(serialDesc, 1, UserCoinBalanceSerializer, userCoinBalance)
                        seen = seen or 0x2
                    }
                    2 -> {
                        isUserAdult = input.decodeBooleanElement(serialDesc, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        contentPublishAbilityFlag = input.decodeSerializableElement(serialDesc, 3, UserContentPublishAbilityFlagSerializer, contentPublishAbilityFlag)
                        seen = seen or 0x8
                    }
                    4 -> {
                        openStream = input.decodeNullableSerializableElement(serialDesc, 4, OpenStreamSerializer2, openStream)
                        seen = seen or 0x10
                    }
                    5 -> {
                        followingCount = input.decodeIntElement(serialDesc, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        followerCount = input.decodeIntElement(serialDesc, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        // The avatar list is decoded with the slot 7 serializer cast above, not
                        // with a list serializer built here.
                        userAvatars = input.decodeSerializableElement(serialDesc, 7, userAvatarsSerializer, userAvatars)
                        seen = seen or 0x80
                    }
                    8 -> {
                        shareUrl = input.decodeStringElement(serialDesc, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        latestInAppNotificationUpdatedAt = input.decodeNullableSerializableElement(serialDesc, 9, InstantSerializer, latestInAppNotificationUpdatedAt)
                        seen = seen or 0x200
                    }
                    10 -> {
                        invitationUrl = input.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), invitationUrl)
                        seen = seen or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // All eleven elements are required.
        if ((seen and 0x7ff) != 0x7ff) {
            // Example: a body lacking invitationUrl leaves seen at 0x3ff. Since 0x3ff and 0x7ff is
            // 0x3ff, this throws a MissingFieldException naming invitationUrl. An explicit null
            // for invitationUrl would pass.
            throwMissingFieldException(seen, 0x7ff, serialDesc)
        }
        // The non-null assertions cover only the non-nullable object fields, which the mask check
        // has proven assigned. The three nullable fields are passed through as decoded.
        return GetV2UsersMe200Response(user!!, userCoinBalance!!, isUserAdult, contentPublishAbilityFlag!!, openStream, followingCount, followerCount, userAvatars!!, shareUrl!!, latestInAppNotificationUpdatedAt, invitationUrl)
    }

    override fun serialize(encoder: Encoder, value: GetV2UsersMe200Response) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeSerializableElement(serialDesc, 0, UserWithPrivateInfoSerializer, value.user)
        output.encodeSerializableElement(serialDesc, 1, UserCoinBalanceSerializer, value.userCoinBalance)
        output.encodeBooleanElement(serialDesc, 2, value.isUserAdult)
        output.encodeSerializableElement(serialDesc, 3, UserContentPublishAbilityFlagSerializer, value.contentPublishAbilityFlag)
        output.encodeNullableSerializableElement(serialDesc, 4, OpenStreamSerializer2, value.openStream)
        output.encodeIntElement(serialDesc, 5, value.followingCount)
        output.encodeIntElement(serialDesc, 6, value.followerCount)
        // The same unchecked slot 7 cast is repeated on each serialize call, so encoding and
        // decoding share one avatar list serializer.
        output.encodeSerializableElement(serialDesc, 7, GetV2UsersMe200Response.serializers[7] as KSerializer<List<UserAvatar2>>, value.userAvatars)
        output.encodeStringElement(serialDesc, 8, value.shareUrl)
        output.encodeNullableSerializableElement(serialDesc, 9, InstantSerializer, value.latestInAppNotificationUpdatedAt)
        output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.invitationUrl)
        output.endStructure(serialDesc)
    }
}
