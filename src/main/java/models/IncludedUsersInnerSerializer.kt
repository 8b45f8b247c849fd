/*
 * Converts GetV2TimelinePosts200ResponseIncludedUsersInner to and from a structure of a required
 * user and a nullable followFromCurrentUser. The user goes through
 * TimelinePostIncludedUserSerializer and the follow through
 * NullableFollowFromCurrentUserSerializer. The descriptor, both decode paths, serialize and
 * childSerializers share the same index order, 0 then 1. Decoding takes the in-order path when the
 * format permits; otherwise it loops over keys and checks a two-bit mask before building the
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object IncludedUsersInnerSerializer: GeneratedSerializer<GetV2TimelinePosts200ResponseIncludedUsersInner> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2TimelinePosts200ResponseIncludedUsersInner", this, 2
    ).apply {
        addElement("user", false)
        // Marked non-optional even though its value may be null: the key must be present, and an
        // explicit null still counts as seen.
        addElement("followFromCurrentUser", false)
    }
    override fun deserialize(decoder: Decoder): GetV2TimelinePosts200ResponseIncludedUsersInner {
        var compositeDecoder = decoder.beginStructure(descriptor)
        var user: TimelinePostsIncludedUser? = null
        var followFromCurrentUser: TimelinePostIncludedFollow? = null
        if (compositeDecoder.decodeSequentially()) {
            user = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostIncludedUserSerializer, user)
            // The nullable decode accepts a null value, which is why only user is forced with !!
            // on return.
            followFromCurrentUser = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, NullableFollowFromCurrentUserSerializer, followFromCurrentUser)
            compositeDecoder.endStructure(descriptor)
            return GetV2TimelinePosts200ResponseIncludedUsersInner(
                user!!,
                followFromCurrentUser,
            
            )
        }
        // One bit per field read, checked against all fields at the end
        var seen = 0
        var done = false
        while (!done) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        user = compositeDecoder.decodeSerializableElement(descriptor, 0, TimelinePostIncludedUserSerializer, user)
                        seen = seen or 1
                    }
                    1 -> {
                        followFromCurrentUser = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, NullableFollowFromCurrentUserSerializer, followFromCurrentUser)
                        // The bit is set whether the decoded value is null or not; for example, a
                        // payload with a user and followFromCurrentUser null gives seen 3 and
                        // succeeds.
                        seen = seen or 2
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
        }
        compositeDecoder.endStructure(descriptor)
        // If the followFromCurrentUser key is absent, seen stays 1 and the missing-field exception
        // names that element.
        if (seen != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return GetV2TimelinePosts200ResponseIncludedUsersInner(
                user!!,
                followFromCurrentUser,
        )
    }
    override fun serialize(encoder: Encoder, value: GetV2TimelinePosts200ResponseIncludedUsersInner) {
        val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeSerializableElement(descriptor, 0, TimelinePostIncludedUserSerializer, value.user)
            // Uses the nullable encode so a missing follow is passed to the format as null rather
            // than failing.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, NullableFollowFromCurrentUserSerializer, value.followFromCurrentUser)
        compositeEncoder.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostIncludedUserSerializer,
        NullableFollowFromCurrentUserSerializer.nullable,
    )
}
