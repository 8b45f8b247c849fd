/*
 * Reads and writes InAppNotificationNewFollowerPayload as a structure whose only element, user, is
 * required and handled by NewFollowerPayloadUserSerializer. Deserialize takes the sequential path
 * when the decoder allows it and otherwise loops over element indices. On either path it sets the
 * seen mask to 1 once user is read. After endStructure the mask check rejects input that lacks
 * user, and the payload is built from the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NewFollowerPayloadSerializer : GeneratedSerializer<InAppNotificationNewFollowerPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationNewFollowerPayload", this, 1).apply {
            addElement("user", false)
        }
    /**
     * The single entry lines up with element 0 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NewFollowerPayloadUserSerializer
    )

    override fun deserialize(decoder: Decoder): InAppNotificationNewFollowerPayload {
        val descr = descriptor
        val seq = decoder.beginStructure(descr)
        var seen = 0
        var user: NewFollowerPayloadUser? = null
        when {
            seq.decodeSequentially() -> {
                user = seq.decodeSerializableElement(descr, 0, NewFollowerPayloadUserSerializer)
                seen = 1
            }
            else -> {
                var bl = true
                while (bl) {
                    // Only index 0 is known; -1 means the structure is finished, and any other
                    // index throws UnknownFieldException.
                    when (val i = seq.decodeElementIndex(descr)) {
                        0 -> {
                            // A second user key passes the first decoded user to its serializer as
                            // the old value.
                            user = seq.decodeSerializableElement(descr, 0, NewFollowerPayloadUserSerializer, user)
                            seen = 1
                        }
                        -1 -> bl = false
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        seq.endStructure(descr)
        // The single element is required; a missing one is reported as a missing field.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descr)
        // The non-null assertion holds because a missing user has already made the mask check
        // throw.
        return InAppNotificationNewFollowerPayload(user = user!!)
    }

    override fun serialize(encoder: Encoder, value: InAppNotificationNewFollowerPayload) {
        val descr = descriptor
        val seq = encoder.beginStructure(descr)
        seq.encodeSerializableElement(descr, 0, NewFollowerPayloadUserSerializer, value.user)
        seq.endStructure(descr)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
