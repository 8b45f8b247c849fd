/*
 * Converts UserFollowersResponse to and from a two-field structure, follows and
 * furtherResultToken, for any kotlinx.serialization format. The descriptor fixes the field names
 * at indices 0 and 1, and childSerializers lists the element serializers in that same order. Both
 * deserialize and serialize address every element by those indices. Decoding fills local slots and
 * records each field read in a bit mask, then builds the response after endStructure only once
 * both bits are set. The serializer for follows is taken from UserFollowersResponse.serializers at
 * index 0 in each method that needs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInner as PublicFollowUser

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FollowerUsersResponseSerializer : GeneratedSerializer<UserFollowersResponse> {

    /**
     * Both elements are added with isOptional false, so a decoder must find each key.
     * furtherResultToken may still carry a null value, and that counts as present.
     */
    private val descriptorFor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200Response",
        this,
        2
    ).apply {
        addElement("follows", false)
        addElement("furtherResultToken", false)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor get() = descriptorFor

    /**
     * The order must match the addElement indices, because formats pair child serializers with
     * elements by position.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        UserFollowersResponse.serializers[0],
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): UserFollowersResponse {
        val composite = decoder.beginStructure(descriptor)
        val serializersFallback = UserFollowersResponse.serializers
        var fallback_DOT_follows: List<PublicFollowUser>? = null
        var fallback_DOT_furtherResultToken: String? = null
        // Bit mask of the fields that were read
        var seen = 0
        // When the format promises every element in declaration order, both are read directly and
        // the mask is set to 3 (bits 1 and 2) without looking at keys.
        if (composite.decodeSequentially()) {
            fallback_DOT_follows = composite.decodeSerializableElement(descriptor, 0, serializersFallback[0] as KSerializer<List<PublicFollowUser>>, null)
            fallback_DOT_furtherResultToken = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            seen = 3
        } else {
            var keepLoopingFallback = true
            while (keepLoopingFallback) {
                val fieldIndexFallback = composite.decodeElementIndex(descriptor)
                when (fieldIndexFallback) {
                    -1 -> keepLoopingFallback = false
                    0 -> {
                        // The earlier result is passed as the previous value, so a repeated
                        // follows key reaches the decoder together with what was already read.
                        fallback_DOT_follows = composite.decodeSerializableElement(descriptor, 0, serializersFallback[0] as KSerializer<List<PublicFollowUser>>, fallback_DOT_follows)
                        seen = seen or 1
                    }
                    1 -> {
                        fallback_DOT_furtherResultToken = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), fallback_DOT_furtherResultToken)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(fieldIndexFallback)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only furtherResultToken gives seen = 2. Since 2 and 3 is 2, not 3,
        // the missing-field exception names follows.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The non-null assertion holds here because bit 1 shows that follows was assigned by a
        // decode call whose result type is non-null.
        return UserFollowersResponse(
            fallback_DOT_follows!!,
            fallback_DOT_furtherResultToken
        )
    }

    override fun serialize(encoder: Encoder, value: UserFollowersResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serializersFallback = UserFollowersResponse.serializers

        composite.encodeSerializableElement(descriptor, 0, serializersFallback[0] as KSerializer<List<PublicFollowUser>>, value.follows)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.furtherResultToken)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
