/*
 * Converts TimelinePostComment to and from a five-field structure of slug, createdAt, updatedAt,
 * userSlug and body. The descriptor fixes those names at indices 0 to 4, and childSerializers
 * lists matching serializers in the same order. Both deserialize and serialize address elements by
 * index. The three strings use the primitive string element calls, while the two instants go
 * through InstantIso8601Serializer and so travel as ISO-8601 text. Decoding records each field
 * read in a five-bit mask and constructs the comment only once all five bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TimelinePostCommentSerializer : GeneratedSerializer<TimelinePostComment> {

    /**
     * All five elements are required, and none of them is nullable.
     */
    private val descriptorFor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.TimelinePostComment",
        this,
        5
    ).apply {
        addElement("slug", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("userSlug", false)
        addElement("body", false)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor get() = descriptorFor

    /**
     * The order must match the addElement indices, because formats pair these serializers with
     * elements by position.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        String.serializer(),
        InstantIso8601Serializer,
        InstantIso8601Serializer,
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TimelinePostComment {
        val composite = decoder.beginStructure(descriptor)
        var fallback_DOT_slug: String? = null
        var fallback_DOT_createdAt: Instant? = null
        var fallback_DOT_updatedAt: Instant? = null
        var fallback_DOT_userSlug: String? = null
        var fallback_DOT_body: String? = null
        // Bit mask of the fields that were read
        var seen = 0
        // In sequential mode all five elements are read in declaration order, and the mask is set
        // straight to 31, binary 11111.
        if (composite.decodeSequentially()) {
            fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
            fallback_DOT_createdAt = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, null)
            fallback_DOT_updatedAt = composite.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, null)
            fallback_DOT_userSlug = composite.decodeStringElement(descriptor, 3)
            fallback_DOT_body = composite.decodeStringElement(descriptor, 4)
            seen = 31
        } else {
            var keepLoopingFallback = true
            while (keepLoopingFallback) {
                val fieldIndexFallback = composite.decodeElementIndex(descriptor)
                when (fieldIndexFallback) {
                    -1 -> keepLoopingFallback = false
                    0 -> {
                        // String elements take no previous value, so a repeated key simply
                        // overwrites the earlier string.
                        fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // For a repeated key, the instant read earlier is handed to the decoder as
                        // the previous value.
                        fallback_DOT_createdAt = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, fallback_DOT_createdAt)
                        seen = seen or 2
                    }
                    2 -> {
                        fallback_DOT_updatedAt = composite.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, fallback_DOT_updatedAt)
                        seen = seen or 4
                    }
                    3 -> {
                        fallback_DOT_userSlug = composite.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        fallback_DOT_body = composite.decodeStringElement(descriptor, 4)
                        // 0x10 is 16, the bit for index 4.
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(fieldIndexFallback)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: a comment without body sets only bits 1, 2, 4 and 8, so seen is 15. Since 15
        // and 31 is 15, not 31, the exception names body.
        if ((seen and 31) != 31) {
            throwMissingFieldException(seen, 31, descriptor)
        }

        return TimelinePostComment(
            fallback_DOT_slug!!,
            fallback_DOT_createdAt!!,
            fallback_DOT_updatedAt!!,
            fallback_DOT_userSlug!!,
            fallback_DOT_body!!
        )
    }

    /**
     * Elements are written in index order 0 to 4, and the timestamps go out through the same
     * ISO-8601 serializer that reading uses.
     */
    override fun serialize(encoder: Encoder, value: TimelinePostComment) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.slug)
        composite.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer, value.createdAt)
        composite.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.updatedAt)
        composite.encodeStringElement(descriptor, 3, value.userSlug)
        composite.encodeStringElement(descriptor, 4, value.body)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
