/*
 * Reads and writes an InAppNotificationWrapper as a structure holding exactly one required
 * element, inAppNotification, whose content is encoded by InAppNotificationSerializer. The element
 * name and its index 0 are set once in the descriptor, and childSerializers and both directions of
 * conversion refer to that same index. During decoding a bit mask tracks whether the element was
 * read, and the wrapper is only built after that check passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in annotation allows internal serialization API here and carries the same opt-in
 * requirement over to callers.
 */
@InternalSerializationApi
object InAppNotificationsInnerSerializer : GeneratedSerializer<InAppNotificationWrapper> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInner", this, 1)
            .apply {
                addElement("inAppNotification", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            InAppNotificationSerializer
        )

    override fun deserialize(decoder: Decoder): InAppNotificationWrapper {
        val descriptor = descriptor
        var inAppNotification: InAppNotification? = null
        // Bit mask of the elements that were read
        var seen = 0
        return decoder.decodeStructure(descriptor) {
            // The sequential path is chosen by the decoder when elements are guaranteed present
            // and ordered, so no index lookup is needed.
            if (decodeSequentially()) {
                inAppNotification = decodeSerializableElement(descriptor, 0, InAppNotificationSerializer, null)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If the element appears more than once, the earlier value is passed
                            // in as the previous value and the last decode wins.
                            inAppNotification = decodeSerializableElement(descriptor, index, InAppNotificationSerializer, inAppNotification)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // A wrapper with no inAppNotification leaves seen at 0, so 0 and 1 differs from 1 and
            // MissingFieldException is thrown before the !! is reached.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            InAppNotificationWrapper(
                inAppNotification = inAppNotification!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: InAppNotificationWrapper) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, InAppNotificationSerializer, value.inAppNotification)
        }
    }
}
