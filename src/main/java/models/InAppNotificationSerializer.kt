/*
 * Converts InAppNotification to and from a seven-field structure: a slug, two ISO-8601 instants, a
 * notification kind and three optional payload objects. The descriptor fixes the names at indices
 * 0 to 6, and childSerializers lists the element serializers in that order. Both deserialize and
 * serialize address elements by those same indices. Decoding collects values into local slots,
 * marks each index read in a seven-bit mask, and raises a missing-field error before building the
 * notification if any bit is unset. The payloads go through NewFollowerPayloadSerializer,
 * ReactionNotificationPayloadSerializer and GotCommentOnTimelinePostPayloadSerializer, and the
 * kind serializer comes from InAppNotification.serializers at index 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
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

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InAppNotificationSerializer : GeneratedSerializer<InAppNotification> {

    /**
     * All seven elements are marked non-optional, so each of the three payload keys must be
     * present even when its value is null. A notification carrying only newFollowerPayload still
     * needs the other two keys, set to null.
     */
    private val descriptorFor = PluginGeneratedSerialDescriptor(
        "org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotification",
        this,
        7
    ).apply {
        addElement("slug", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("notificationType", false)
        addElement("newFollowerPayload", false)
        addElement("gotReactionOnTimelinePostPayload", false)
        addElement("gotCommentOnTimelinePostPayload", false)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor get() = descriptorFor

    /**
     * The order must match the addElement indices. Index 3 is asserted non-null, so a null entry
     * at that position in InAppNotification.serializers throws as soon as this array is built.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
        String.serializer(),
        InstantIso8601Serializer,
        InstantIso8601Serializer,
        InAppNotification.serializers[3]!!,
        NewFollowerPayloadSerializer.nullable,
        ReactionNotificationPayloadSerializer.nullable,
        GotCommentOnTimelinePostPayloadSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): InAppNotification {
        val composite = decoder.beginStructure(descriptor)
        val serializersFallback = InAppNotification.serializers
        var fallback_DOT_slug: String? = null
        var fallback_DOT_createdAt: Instant? = null
        var fallback_DOT_updatedAt: Instant? = null
        var fallback_DOT_notificationType: NotificationKind? = null
        var fallback_DOT_newFollowerPayload: InAppNotificationNewFollowerPayload? = null
        var fallback_DOT_gotReactionOnTimelinePostPayload: ReactionPayload? = null
        var fallback_DOT_gotCommentOnTimelinePostPayload: GotCommentOnTimelinePostPayload? = null
        // Bit mask of the fields that were read
        var seen = 0
        // In sequential mode all seven elements are read in declaration order, and the mask is set
        // straight to 127, binary 1111111.
        if (composite.decodeSequentially()) {
            fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
            fallback_DOT_createdAt = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, null)
            fallback_DOT_updatedAt = composite.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, null)
            // The cast gives the decode call its NotificationKind result type, while the
            // serializer itself comes from the companion array at index 3.
            fallback_DOT_notificationType = composite.decodeSerializableElement(descriptor, 3, serializersFallback[3] as KSerializer<NotificationKind>, null)
            // Payloads go through the nullable decode path, so an explicit null value is accepted
            // and stored as null.
            fallback_DOT_newFollowerPayload = composite.decodeNullableSerializableElement(descriptor, 4, NewFollowerPayloadSerializer, null)
            fallback_DOT_gotReactionOnTimelinePostPayload = composite.decodeNullableSerializableElement(descriptor, 5, ReactionNotificationPayloadSerializer, null)
            fallback_DOT_gotCommentOnTimelinePostPayload = composite.decodeNullableSerializableElement(descriptor, 6, GotCommentOnTimelinePostPayloadSerializer, null)
            seen = 127
        } else {
            var keepLoopingFallback = true
            // Each index that decodeElementIndex returns is read once per occurrence. -1 ends the
            // structure, and any index outside 0 to 6 raises UnknownFieldException.
            while (keepLoopingFallback) {
                val fieldIndexFallback = composite.decodeElementIndex(descriptor)
                when (fieldIndexFallback) {
                    -1 -> keepLoopingFallback = false
                    0 -> {
                        fallback_DOT_slug = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        fallback_DOT_createdAt = composite.decodeSerializableElement(descriptor, 1, InstantIso8601Serializer, fallback_DOT_createdAt)
                        seen = seen or 2
                    }
                    2 -> {
                        fallback_DOT_updatedAt = composite.decodeSerializableElement(descriptor, 2, InstantIso8601Serializer, fallback_DOT_updatedAt)
                        seen = seen or 4
                    }
                    3 -> {
                        fallback_DOT_notificationType = composite.decodeSerializableElement(descriptor, 3, serializersFallback[3] as KSerializer<NotificationKind>, fallback_DOT_notificationType)
                        seen = seen or 8
                    }
                    4 -> {
                        fallback_DOT_newFollowerPayload = composite.decodeNullableSerializableElement(descriptor, 4, NewFollowerPayloadSerializer, fallback_DOT_newFollowerPayload)
                        // The bits for indices 4 to 6 are written in hex: 0x10, 0x20 and 0x40 are
                        // 16, 32 and 64.
                        seen = seen or 0x10
                    }
                    5 -> {
                        fallback_DOT_gotReactionOnTimelinePostPayload = composite.decodeNullableSerializableElement(descriptor, 5, ReactionNotificationPayloadSerializer, fallback_DOT_gotReactionOnTimelinePostPayload)
                        seen = seen or 0x20
                    }
                    6 -> {
                        fallback_DOT_gotCommentOnTimelinePostPayload = composite.decodeNullableSerializableElement(descriptor, 6, GotCommentOnTimelinePostPayloadSerializer, fallback_DOT_gotCommentOnTimelinePostPayload)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(fieldIndexFallback)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: an object without updatedAt leaves bit 4 clear, so seen is 123. Since 123 and
        // 127 gives 123, not 127, the exception reports updatedAt as missing.
        if ((seen and 127) != 127) {
            throwMissingFieldException(seen, 127, descriptor)
        }

        // The required fields are asserted non-null because their bits were checked above. The
        // payloads are passed on as they are, null or not.
        return InAppNotification(
            fallback_DOT_slug!!,
            fallback_DOT_createdAt!!,
            fallback_DOT_updatedAt!!,
            fallback_DOT_notificationType!!,
            fallback_DOT_newFollowerPayload,
            fallback_DOT_gotReactionOnTimelinePostPayload,
            fallback_DOT_gotCommentOnTimelinePostPayload
        )
    }

    /**
     * Every element is written in index order. Null payloads are still passed to the encoder
     * through the nullable path, and the encoder decides how a null is written.
     */
    override fun serialize(encoder: Encoder, value: InAppNotification) {
        val composite = encoder.beginStructure(descriptor)
        val serializersFallback = InAppNotification.serializers

        composite.encodeStringElement(descriptor, 0, value.slug)
        composite.encodeSerializableElement(descriptor, 1, InstantIso8601Serializer, value.createdAt)
        composite.encodeSerializableElement(descriptor, 2, InstantIso8601Serializer, value.updatedAt)
        composite.encodeSerializableElement(descriptor, 3, serializersFallback[3] as KSerializer<NotificationKind>, value.notificationType)
        composite.encodeNullableSerializableElement(descriptor, 4, NewFollowerPayloadSerializer, value.newFollowerPayload)
        composite.encodeNullableSerializableElement(descriptor, 5, ReactionNotificationPayloadSerializer, value.gotReactionOnTimelinePostPayload)
        composite.encodeNullableSerializableElement(descriptor, 6, GotCommentOnTimelinePostPayloadSerializer, value.gotCommentOnTimelinePostPayload)

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
