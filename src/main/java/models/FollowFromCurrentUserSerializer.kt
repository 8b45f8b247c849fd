/*
 * Converts FollowFromCurrentUser to and from a two-element structure: a slug string and a
 * createdAt instant read through InstantSerializer. The descriptor fixes the element order and
 * serial names. Deserialize, serialize and childSerializers all index elements in that same order,
 * so reordering one without the others breaks decoding. Decoding takes a direct in-order path when
 * the format allows it. Otherwise it loops over keys and uses a bit mask to insist that both
 * fields arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import datetime.InstantHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.InstantSerializer

@OptIn(InternalSerializationApi::class)
object FollowFromCurrentUserSerializer: GeneratedSerializer<FollowFromCurrentUser> {
    /**
     * Both elements are registered as non-optional, so a missing key is an error and no default is
     * used.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollowFromCurrentUser", this, 2
    ).apply {
        addElement("slug", false)
        addElement("createdAt", false)
    }
    override fun deserialize(decoder: Decoder): FollowFromCurrentUser {
        var compositeDecoder = decoder.beginStructure(descriptor)
        var slug: String? = null
        var createdAt: InstantHolder? = null
        // When the decoder promises elements in declaration order, each is read by fixed index and
        // no presence check is needed.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0)
            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantSerializer, createdAt)
            compositeDecoder.endStructure(descriptor)
            return FollowFromCurrentUser(
                slug!!,
                createdAt!!,
            
            )
        }
        // One bit per field read, checked against all fields at the end
        var seen = 0
        var done = false
        // Keys are read in whatever order they come; a repeated key sets the same bit again, so
        // repeats are not counted twice.
        while (!done) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slug = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, InstantSerializer, createdAt)
                        seen = seen or 2
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with only slug leaves seen at 1, not 3, so a MissingFieldException names
        // createdAt.
        if (seen != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return FollowFromCurrentUser(
                slug!!,
                createdAt!!,
        )
    }
    override fun serialize(encoder: Encoder, value: FollowFromCurrentUser) {
        val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
            compositeEncoder.encodeSerializableElement(descriptor, 1, InstantSerializer, value.createdAt)
        compositeEncoder.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        InstantSerializer,
    )
}
