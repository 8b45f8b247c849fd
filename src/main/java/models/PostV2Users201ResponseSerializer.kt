/*
 * Converts a UserResponse to and from a structure with one required element, user, whose nested
 * object UserSerializer handles. Decoding reads it either in one sequential step or through an
 * index loop and sets bit 0b1 when it arrives. After endStructure it throws if that bit is still
 * clear. Serializing writes the same element at index 0.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
* Values: user
*/
@OptIn(InternalSerializationApi::class)
object PostV2Users201ResponseSerializer : GeneratedSerializer<UserResponse> {

    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2Users201Response", this, 1).apply {

    addElement("user",false)

    }

    override fun childSerializers(): Array<KSerializer<*>>
    = arrayOf(

    UserSerializer

    )

    override fun deserialize(decoder: Decoder): UserResponse {

    val descriptor = this.descriptor

    val composite = decoder.beginStructure(descriptor)

    var userDelegate : User? = null

    var bitField = 0

    if (composite.decodeSequentially()) {

    userDelegate = composite.decodeSerializableElement(descriptor, 0, UserSerializer, null)
    bitField = 0b1
    } else {

        mainloop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // Only index 0 is accepted here; any other index reported by the decoder throws
            // UnknownFieldException.
            when (index) {

                CompositeDecoder.DECODE_DONE -> {

                    break@mainloop

                }

                0 ->{
                userDelegate = composite.decodeSerializableElement(descriptor, 0, UserSerializer, userDelegate)
                // With only one element, assigning 0b1 directly gives the same mask as ORing it
                // in.
                bitField = 0b1

                }

                else -> throw UnknownFieldException(index)
            }
        }
    }
    // For example, an empty object leaves bitField at 0. 0 and 0b1 is 0, so
    // throwMissingFieldException throws and the !! below is never reached.
    composite.endStructure(descriptor)

    // every element is required
    if ((bitField and 0b1) != 0b1) throwMissingFieldException(bitField, 0b1, descriptor)

    return UserResponse(

        userDelegate!!

        )
    }

    override fun serialize(encoder: Encoder, value: UserResponse) {

    val descriptor = this.descriptor

    val composite = encoder.beginStructure(descriptor)

    composite.encodeSerializableElement(descriptor,

        0,

        UserSerializer,

    value.user

    )

    composite.endStructure(descriptor)

    }
}
