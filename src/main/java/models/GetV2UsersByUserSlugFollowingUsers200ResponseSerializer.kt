/*
 * A kotlinx.serialization serializer for a page of follow entries with two elements: the follows
 * list and a nullable furtherResultToken. The descriptor built in init fixes their indices at 0
 * and 1. The list's serializer comes from slot 0 of the companion serializers array, and the token
 * uses String's serializer made nullable. Deserialize records decoded elements in a two-bit mask
 * and requires both keys, so a null token is accepted but a missing one is not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object GetV2UsersByUserSlugFollowingUsers200ResponseSerializer : GeneratedSerializer<GetV2UsersByUserSlugFollowingUsers200Response> {

    override val descriptor: SerialDescriptor

    init {
        val h = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200Response", this, 2)
        h.addElement("follows", false)
        // Marked not optional even though its type is nullable: the key must appear in the input,
        // but its value may be null.
        h.addElement("furtherResultToken", false)
        descriptor = h
    }

    /**
     * Order matches the descriptor; the !! throws if companion slot 0 is null.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        GetV2UsersByUserSlugFollowingUsers200Response.serializers[0]!!,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): GetV2UsersByUserSlugFollowingUsers200Response {
        val d = decoder.beginStructure(descriptor)
        // s[0] must serialize List<FollowsInner>. The casts below are unchecked and rely on it.
        val s = GetV2UsersByUserSlugFollowingUsers200Response.serializers
        // Bit 1 marks follows and bit 2 marks the token; with both read, the mask is 3.
        var seen = 0
        var follows: List<FollowsInner>? = null
        var furtherResultToken: String? = null
        if (d.decodeSequentially()) {
            // sequential mode: every element is present, in declaration order
            for (index in 0..1) {
                when (index) {
                    0 -> {
                        follows = d.decodeSerializableElement(descriptor, index, s[0] as KSerializer<List<FollowsInner>>, follows).also { seen = seen or 1 }
                    }
                    1 ->{
                        // The nullable decode accepts an explicit null, and that still sets bit 2.
                        furtherResultToken = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), furtherResultToken).also { seen = seen or 2 }
                    }
                }
            }
        } else {
        while (true) {
            val index = d.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE)
                break
            when (index) {
                0 -> {
                    follows = d.decodeSerializableElement(descriptor, index, s[0] as KSerializer<List<FollowsInner>>, follows).also { seen = seen or 1 }
                }
                1 ->{
                furtherResultToken = d.decodeNullableSerializableElement(descriptor, index, String.serializer(), furtherResultToken).also { seen = seen or 2 }

            }
                else -> throw UnknownFieldException(index)
            }
        }
        }
        d.endStructure(descriptor)
        // Example: input with follows but no furtherResultToken key leaves seen at 1; 1 and 3 is
        // 1, not 3, so this throws instead of defaulting the token to null.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Only follows needs a cast from its nullable local; the token is already String?.
        return GetV2UsersByUserSlugFollowingUsers200Response(
            follows = follows as List<FollowsInner>,
            furtherResultToken = furtherResultToken,
        )
    }


    override fun serialize(encoder: Encoder, value: GetV2UsersByUserSlugFollowingUsers200Response) {
        val d = encoder.beginStructure(descriptor)
        val s = GetV2UsersByUserSlugFollowingUsers200Response.serializers
        d.encodeSerializableElement(descriptor, 0, s[0] as KSerializer<List<FollowsInner>>, value.follows)
        // A null token is handed to the encoder as a null element, not skipped here.
        d.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.furtherResultToken)
        d.endStructure(descriptor)
    }
}
