/*
 * Hand-written serializer for GotCommentOnTimelinePostPayload with four required elements: the
 * post, the user, the comment and the attached images. Three of them use serializers named
 * directly, while the image list comes from fieldSerializers[3] on the payload's companion.
 * deserialize either reads all four in order or loops over reported indices, ORing one bit per
 * element into seen. It then closes the structure and throws if any of the four bits is clear.
 * serialize writes the same four elements in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.NotificationUserSerializer as UserSerializer2

object GotCommentOnTimelinePostPayloadSerializer : GeneratedSerializer<GotCommentOnTimelinePostPayload> {
    /**
     * Element indices 0 to 3 set here are the ones used in deserialize, serialize and
     * childSerializers, and the count 4 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayload", GotCommentOnTimelinePostPayloadSerializer, 4).apply {
        addElement("timelinePost", isOptional = false)
        addElement("user", isOptional = false)
        addElement("timelinePostComment", isOptional = false)
        addElement("timelinePostAttachedImages", isOptional = false)

    }

    /**
     * Same order as the addElement calls, since the descriptor takes its element descriptors from
     * this array; the !! requires a non-null entry at fieldSerializers[3].
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TimelinePostSerializer2,
        UserSerializer2,
        TimelinePostCommentSerializer2,
        GotCommentOnTimelinePostPayload.fieldSerializers[3]!!,
    )

    override fun deserialize(decoder: Decoder): GotCommentOnTimelinePostPayload {
        val composite = decoder.beginStructure(descriptor)
        val localfields = GotCommentOnTimelinePostPayload.fieldSerializers
        var index: Int
        // Bit n is set once element n has been read
        var seen = 0
        var timelinepost: TimelinePostNotificationPayload? = null
        var user: NotificationUser? = null
        var timelinepostcomment: TimelinePostComment2? = null
        var timelinepostattachedimages: List<TimelinePostAttachedImagesInner>? = null

        if (composite.decodeSequentially()) {
            timelinepost = composite.decodeSerializableElement(descriptor, 0, TimelinePostSerializer2, timelinepost)
            user = composite.decodeSerializableElement(descriptor, 1, UserSerializer2, user)
            timelinepostcomment = composite.decodeSerializableElement(descriptor, 2, TimelinePostCommentSerializer2, timelinepostcomment)
            timelinepostattachedimages = composite.decodeSerializableElement(descriptor, 3, localfields[3] as KSerializer<List<TimelinePostAttachedImagesInner>>, timelinepostattachedimages)
            // 15 is binary 1111, with every element bit set, because sequential decoding reads all
            // four.
            seen = 15
        }
        else {
            var flag = true
            // Elements may arrive in any order; a repeated index decodes again with the earlier
            // value passed in and ORs the same bit.
            while (flag) {
                index = composite.decodeElementIndex(descriptor)
                when(index) {
                    0 -> {
                        timelinepost = composite.decodeSerializableElement(descriptor, 0, TimelinePostSerializer2, timelinepost)
                        seen = seen or 1
                    }
                    1 -> {
                        user = composite.decodeSerializableElement(descriptor, 1, UserSerializer2, user)
                        seen = seen or 2
                    }
                    2 -> {
                        timelinepostcomment = composite.decodeSerializableElement(descriptor, 2, TimelinePostCommentSerializer2, timelinepostcomment)
                        seen = seen or 4
                    }
                    3 -> {
                        timelinepostattachedimages = composite.decodeSerializableElement(descriptor, 3, localfields[3] as KSerializer<List<TimelinePostAttachedImagesInner>>, timelinepostattachedimages)
                        seen = seen or 8
                    }
                    // DECODE_DONE ends the loop, and any index other than 0 to 3 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Example: input lacking timelinePostComment leaves seen = 1|2|8 = 11, and 11 and 15 = 11,
        // so the check fails and throwMissingFieldException reports the element whose bit 4 is
        // clear.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        // Past the mask check each variable has been assigned by a decode call, which is what the
        // !! rely on.
        return GotCommentOnTimelinePostPayload(
            timelinepost!!,
            user!!,
            timelinepostcomment!!,
            timelinepostattachedimages!!,
        )
    }

    override fun serialize(encoder: Encoder, value: GotCommentOnTimelinePostPayload) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, TimelinePostSerializer2, value.timelinePost)
        composite.encodeSerializableElement(descriptor, 1, UserSerializer2, value.user)
        composite.encodeSerializableElement(descriptor, 2, TimelinePostCommentSerializer2, value.timelinePostComment)
        // The unchecked cast is needed because fieldSerializers is typed KSerializer<*>?.
        composite.encodeSerializableElement(descriptor, 3, GotCommentOnTimelinePostPayload.fieldSerializers[3] as KSerializer<List<TimelinePostAttachedImagesInner>>, value.timelinePostAttachedImages)
        composite.endStructure(descriptor)
    }
}
