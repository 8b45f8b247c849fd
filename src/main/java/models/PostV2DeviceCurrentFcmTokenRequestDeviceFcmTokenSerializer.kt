/*
 * Converts PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken to and from a single-element structure
 * whose only element, token, is a required string. deserialize uses bit 1 of a mask to record
 * whether token was read and throws a missing-field error if it was not. serialize always writes
 * the token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PostV2DeviceCurrentFcmTokenRequestDeviceFcmTokenSerializer: GeneratedSerializer<PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken> {
    /**
     * The element count of 1 passed here must match the single addElement call below and the
     * one-entry childSerializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken", this, 1).apply {
        addElement("token", false,)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var token: String? = null
        var bitMask0 = 0
        // In sequential mode the one element is read at once and the mask is set straight to 1.
        if (compositeDecoder.decodeSequentially()) {
            token = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = 1
        } else {
            var index_ = 0
            var input_ = true
            while (input_) {
                // Any index other than 0 or the -1 end marker raises UnknownFieldException,
                // because token is the only known element.
                index_ = compositeDecoder.decodeElementIndex(descriptor)
                when (index_) {
                    0 -> {
                            token = compositeDecoder.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                    -1 -> { input_ = false }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required; report the ones that were not read
        if ((bitMask0 and 1) != 1) {
            // For example, an empty object leaves the mask at 0; 0 and 1 is 0, so token is
            // reported missing instead of reaching the !! below.
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        return PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken(
            token = token!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.token)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
