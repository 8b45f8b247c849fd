/*
 * Converts ReactionPayload to and from a four-element structure of timelinePost, user,
 * timelinePostReactionType and timelinePostAttachedImages, all required and non-null. The first
 * three use named serializer objects. The fourth, a list of attached images, takes its serializer
 * from slot 3 of ReactionPayload.childSerializers. That slot is read when the descriptor and
 * childSerializers are built and again on every decode and encode. Decoding takes the sequential
 * path or an index loop that tracks fields in a bit mask and throws on unknown or missing fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import models.InAppNotificationAttachedImage as InAppNotificationTimelinePostAttachedImagesInner
import models.User2 as NotificationReactionUser

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReactionNotificationPayloadSerializer : GeneratedSerializer<ReactionPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayload") {
        element("timelinePost", TimelinePostSerializer3.descriptor)
        element("user", NotificationReactionUserSerializer.descriptor)
        element("timelinePostReactionType", TimelinePostReactionTypeSerializer2.descriptor)
        // The !! throws if slot 3 holds null. Because the descriptor is built when this object
        // initializes, such a failure would surface on the first use of the serializer.
        element("timelinePostAttachedImages", ReactionPayload.childSerializers[3]!!.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostSerializer3,
        NotificationReactionUserSerializer,
        TimelinePostReactionTypeSerializer2,
        ReactionPayload.childSerializers[3]!!
    )

    override fun deserialize(decoder: Decoder): ReactionPayload = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) { // sequential decoding protocol
            ReactionPayload (
                timelinePost = decodeSerializableElement(descriptor, 0, TimelinePostSerializer3),
                user = decodeSerializableElement(descriptor, 1, NotificationReactionUserSerializer),
                timelinePostReactionType = decodeSerializableElement(descriptor, 2, TimelinePostReactionTypeSerializer2),
                timelinePostAttachedImages = decodeSerializableElement(descriptor, 3, ReactionPayload.childSerializers[3] as KSerializer<List<InAppNotificationTimelinePostAttachedImagesInner>>),
            )
        } else {
            // Bits 1, 2, 4 and 8 map to timelinePost, user, timelinePostReactionType and
            // timelinePostAttachedImages. Input lacking the reaction type gives 1 or 2 or 8 = 11,
            // and 11 and 15 = 11 ≠ 15, so the check below throws and names that field.
            var seen = 0
            var timelinePost: InAppNotificationTimelinePost? = null
            var user: NotificationReactionUser? = null
            var timelinePostReactionType: TimelinePostReactionType? = null
            var timelinePostAttachedImages: List<InAppNotificationTimelinePostAttachedImagesInner>? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        timelinePost = decodeSerializableElement(descriptor, 0, TimelinePostSerializer3, timelinePost)
                        seen = seen or 1
                    }
                    1 -> {
                        user = decodeSerializableElement(descriptor, 1, NotificationReactionUserSerializer, user)
                        seen = seen or 2
                    }
                    2 -> {
                        timelinePostReactionType = decodeSerializableElement(descriptor, 2, TimelinePostReactionTypeSerializer2, timelinePostReactionType)
                        seen = seen or 4
                    }
                    3 -> {
                        // The cast to a list serializer is unchecked at runtime, so the element
                        // type rests on what ReactionPayload keeps in slot 3. The earlier list is
                        // passed so that a format may merge a repeated key.
                        timelinePostAttachedImages = decodeSerializableElement(descriptor, 3, ReactionPayload.childSerializers[3] as KSerializer<List<InAppNotificationTimelinePostAttachedImagesInner>>, timelinePostAttachedImages)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // all fields are required
            if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
            // After the mask check every variable holds a value, so none of these assertions can
            // throw.
            ReactionPayload(
                timelinePost = timelinePost!!,
                user = user!!,
                timelinePostReactionType = timelinePostReactionType!!,
                timelinePostAttachedImages = timelinePostAttachedImages!!,
            )
        }
    }

    /**
     * Writes the four elements in index order through the same serializers the decoder uses, so
     * the output decodes back through either path.
     */
    override fun serialize(encoder: Encoder, value: ReactionPayload) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, TimelinePostSerializer3, value.timelinePost)
        encodeSerializableElement(descriptor, 1, NotificationReactionUserSerializer, value.user)
        encodeSerializableElement(descriptor, 2, TimelinePostReactionTypeSerializer2, value.timelinePostReactionType)
        encodeSerializableElement(descriptor, 3, ReactionPayload.childSerializers[3] as KSerializer<List<InAppNotificationTimelinePostAttachedImagesInner>>, value.timelinePostAttachedImages)
    }
}
