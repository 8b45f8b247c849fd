/*
 * Serializes and deserializes models.User2, imported under a long alias, as a structure of four
 * strings: slug, username, displayName and iconUrl. The descriptor fixes element indices 0 to 3,
 * and childSerializers, deserialize and serialize all address elements by those same indices, so
 * they must change together. Decoding either reads all four elements in order or loops over
 * element indices, recording each element it sees as one bit in a mask. The file-level suppression
 * lets the code reach internal library members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.ExperimentalSerializationApi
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
import models.User2 as GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object NotificationReactionUserSerializer : GeneratedSerializer<GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser> {
    /**
     * Formats see the serial name given here as the structure's name, and the element count 4 must
     * equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser", this, 4).apply {
            // No element is optional, so a missing one is reported as an error instead of being
            // filled with a default.
            addElement("slug", isOptional = false)
            addElement("username", isOptional = false)
            addElement("displayName", isOptional = false)
            addElement("iconUrl", isOptional = false)
        }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), 
        String.serializer(), 
        String.serializer(), 
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser = decoder.decodeStructure(descriptor) {
        // seen is a bitmask: element i sets bit value 1 shl i, so slug gives 1, username 2,
        // displayName 4 and iconUrl 8, and 15 (binary 1111) means all four arrived.
        var seen = 0
        var slug: String? = null
        var username: String? = null
        var displayName: String? = null
        var iconUrl: String? = null
        // A format that returns true here promises to supply every element in descriptor order, so
        // no index lookup is needed and all four bits are set at once.
        if (decodeSequentially()) {
            slug = decodeStringElement(descriptor, 0)
            username = decodeStringElement(descriptor, 1)
            displayName = decodeStringElement(descriptor, 2)
            iconUrl = decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            // Elements may arrive in any order; a repeated element overwrites the earlier value,
            // and its bit stays set.
            while(true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        slug = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        username = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        displayName = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        iconUrl = decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    // Any index other than 0 to 3 or DECODE_DONE ends decoding with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required; report the ones that were absent
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

        // Reaching this point means seen is 15. For example, if only slug and iconUrl arrived,
        // seen would be 1 or 8 = 9, and 9 and 15 = 9 is not 15, so the check above would already
        // have thrown naming username and displayName. That is why the !! assertions hold here.
        GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser(
            slug = slug!!,
            username = username!!,
            displayName = displayName!!,
            iconUrl = iconUrl!!
        )
    }

    /**
     * All four strings are always written in descriptor order, which matches the decoder's rule
     * that every element is required.
     */
    override fun serialize(encoder: Encoder, value: GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.slug)
        encodeStringElement(descriptor, 1, value.username)
        encodeStringElement(descriptor, 2, value.displayName)
        encodeStringElement(descriptor, 3, value.iconUrl)
    }
}
