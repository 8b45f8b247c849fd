/*
 * Converts a NotificationUser to and from a structure of four required string elements: slug,
 * username, displayName and iconUrl, at indexes 0 to 3. Each element owns one bit in bitField,
 * with index i mapping to 1 shl i. deserialize builds the object only when all four bits, 0b1111,
 * are set after endStructure. Strings are read and written with the primitive decodeStringElement
 * and encodeStringElement calls, so no nested serializer or previous value is involved.
 * childSerializers still lists String.serializer() for each index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Values: slug,username,displayName,iconUrl
 */
@OptIn(InternalSerializationApi::class)
object NotificationUserSerializer : GeneratedSerializer<NotificationUser> {

    /**
     * All four elements are added with optional set to false, so none has a default and a missing
     * key ends in throwMissingFieldException.
     */
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadUser", this, 4).apply {

    addElement("slug",false)

    addElement("username",false)

    addElement("displayName",false)

    addElement("iconUrl",false)

    }

    override fun childSerializers(): Array<KSerializer<*>>
    = arrayOf(

    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer()

    )

    override fun deserialize(decoder: Decoder): NotificationUser {

    val descriptor = this.descriptor

    val composite = decoder.beginStructure(descriptor)

    var slugDelegate : String? = null

    var usernameDelegate : String? = null

    var displayNameDelegate : String? = null

    var iconUrlDelegate : String? = null

    var bitField = 0

    // Sequential mode reads the four strings strictly in index order and sets the whole mask at
    // once.
    if (composite.decodeSequentially()) {

    slugDelegate = composite.decodeStringElement(descriptor, 0)

    usernameDelegate = composite.decodeStringElement(descriptor, 1)

    displayNameDelegate = composite.decodeStringElement(descriptor, 2)

    iconUrlDelegate = composite.decodeStringElement(descriptor, 3)
    bitField = 0b1111
    } else {

        // In indexed mode keys may arrive in any order. A repeated key overwrites the earlier
        // string, and an index outside 0 to 3 throws UnknownFieldException.
        mainloop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {

                CompositeDecoder.DECODE_DONE -> {

                    break@mainloop

                }

                0 ->{
                slugDelegate = composite.decodeStringElement(descriptor, 0)
                bitField = bitField or 0b1

                }

                1 ->{
                usernameDelegate = composite.decodeStringElement(descriptor, 1)
                bitField = bitField or 0b10

                }

                2 ->{
                displayNameDelegate = composite.decodeStringElement(descriptor, 2)
                bitField = bitField or 0b100

                }

                3 ->{
                iconUrlDelegate = composite.decodeStringElement(descriptor, 3)
                bitField = bitField or 0b1000

                }

                else -> throw UnknownFieldException(index)
            }
        }
    }
    // For example, input without iconUrl ends with bitField 0b0111. Masking with 0b1111 leaves
    // 0b0111, which is not 0b1111, so throwMissingFieldException throws before any !! below is
    // evaluated.
    composite.endStructure(descriptor)

    // every element is required
    if ((bitField and 0b1111) != 0b1111) throwMissingFieldException(bitField, 0b1111, descriptor)

    // Each !! holds once the mask check passes, because every bit is set only next to an
    // assignment of its own local.
    return NotificationUser(

        slugDelegate!!,
        usernameDelegate!!,
        displayNameDelegate!!,
        iconUrlDelegate!!

        )
    }

    /**
     * serialize writes all four strings in index order 0 to 3, the order that sequential decoding
     * expects.
     */
    override fun serialize(encoder: Encoder, value: NotificationUser) {

    val descriptor = this.descriptor

    val composite = encoder.beginStructure(descriptor)

    composite.encodeStringElement(descriptor,

        0,

    value.slug

    )

    composite.encodeStringElement(descriptor,

        1,

    value.username

    )

    composite.encodeStringElement(descriptor,

        2,

    value.displayName

    )

    composite.encodeStringElement(descriptor,

        3,

    value.iconUrl

    )

    composite.endStructure(descriptor)

    }
}
