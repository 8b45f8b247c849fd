/*
 * Hand-written serializer for FollowToCurrentUser with two required elements: slug at index 0 as a
 * string and createdAt at index 1 as an Instant. The Instant goes through InstantIso8601Serializer
 * in both directions, so it travels as an ISO-8601 string. The descriptor, childSerializers,
 * deserialize and serialize share the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FollowToCurrentUserSerializer : GeneratedSerializer<FollowToCurrentUser> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2UsersByUserSlugFollowerUsers200ResponseFollowsInnerFollowToCurrentUser",
        this, 2
    ).apply {
        addElement("slug", false)
        addElement("createdAt", false)
    }

    /**
     * Order matches the descriptor indices: String for slug, InstantIso8601Serializer for
     * createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            InstantIso8601Serializer
        )

    override fun deserialize(decoder: Decoder): FollowToCurrentUser =
        decoder.beginStructure(descriptor).run {
            var slug: String? = null
            var createdAt: Instant? = null
            // Bit 1 marks slug and bit 2 marks createdAt.
            var seen = 0

            // Sequential decoders deliver both elements in order, so seen jumps straight to 3.
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                createdAt = decodeSerializableElement(descriptor, 1, InstantIso8601Serializer)
                seen = 3
            } else {
                while (true) {
                    // Keyed decoding: -1 ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException. A body holding only slug leaves seen at 1, and 1 and
                    // 3 is 1, so the check below throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            slug = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            // When the key repeats, the Instant read so far is passed as
                            // previousValue.
                            createdAt = decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, createdAt)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)

            // Each bit of seen marks a decoded element; all elements are required
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

            FollowToCurrentUser(
                slug = slug!!,
                createdAt = createdAt!!
            )
        }

    /**
     * Writes slug, then createdAt through the same ISO-8601 serializer used for reading.
     */
    override fun serialize(encoder: Encoder, value: FollowToCurrentUser) =
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.slug)
            encodeSerializableElement(descriptor, 1, InstantIso8601Serializer, value.createdAt)

            endStructure(descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
