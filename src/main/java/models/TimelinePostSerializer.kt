/*
 * Serializes a TimelinePost as five required elements: slug, createdAt, updatedAt, userSlug and
 * body. The two timestamps are Instant values handled by InstantIso8601Serializer from
 * kotlinx-datetime, which writes them as ISO-8601 strings; the other three are plain strings using
 * the primitive element calls. Index order 0 to 4 is shared by the descriptor, childSerializers,
 * both decoding paths and serialize. Each element sets one bit of the seen mask (1, 2, 4, 8, 16),
 * and decoding insists on all 31 before building the post.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@InternalSerializationApi
object TimelinePostSerializer : GeneratedSerializer<TimelinePost> {
    /**
     * Elements are indexed in addElement order, slug 0 through body 4; the count 5 must match.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.TimelinePost", this, 5)
            .apply {
                addElement("slug", isOptional = false)
                addElement("createdAt", isOptional = false)
                addElement("updatedAt", isOptional = false)
                addElement("userSlug", isOptional = false)
                addElement("body", isOptional = false)
            }

    /**
     * Serializers are listed in index order, with the timestamp serializer at indices 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            InstantIso8601Serializer,
            InstantIso8601Serializer,
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): TimelinePost {
        val descriptor = descriptor
        var slug: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var userSlug: String? = null
        var body: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                slug = decodeStringElement(descriptor, 0)
                // No earlier value exists on the sequential path, so null is passed as the
                // previous value.
                createdAt = decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, null)
                updatedAt = decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, null)
                userSlug = decodeStringElement(descriptor, 3)
                body = decodeStringElement(descriptor, 4)
                // 31 is 1+2+4+8+16, every element present.
                seen = 31
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            slug = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            // The current createdAt is passed as the previous value; a repeated
                            // key ends with the last one read.
                            createdAt = decodeSerializableElement(descriptor, index, InstantIso8601Serializer, createdAt)
                            seen = seen or 2
                        }
                        2 -> {
                            updatedAt = decodeSerializableElement(descriptor, index, InstantIso8601Serializer, updatedAt)
                            seen = seen or 4
                        }
                        3 -> {
                            userSlug = decodeStringElement(descriptor, index)
                            seen = seen or 8
                        }
                        4 -> {
                            body = decodeStringElement(descriptor, index)
                            seen = seen or 16
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Example: input lacking updatedAt leaves seen at 1+2+8+16 = 27; 27 and 31 is 27, not
            // 31, and bit 4 is clear, so updatedAt is reported missing. Passing this check means
            // the !! casts below cannot fail.
            if ((seen and 31) != 31) {
                throwMissingFieldException(seen, 31, descriptor)
            }

            TimelinePost(
                slug = slug!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                userSlug = userSlug!!,
                body = body!!
            )
        }
    }

    /**
     * Elements are written in index order, with the timestamps going through the same ISO-8601
     * serializer used for reading.
     */
    override fun serialize(encoder: Encoder, value: TimelinePost) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.slug)
            encodeSerializableElement(descriptor, 1, InstantIso8601Serializer, value.createdAt)
            encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.updatedAt)
            encodeStringElement(descriptor, 3, value.userSlug)
            encodeStringElement(descriptor, 4, value.body)
        }
    }
}
