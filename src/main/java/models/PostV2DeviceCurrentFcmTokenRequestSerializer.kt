/*
 * Converts a PostV2DeviceCurrentFcmTokenRequest to and from a structure holding one required
 * element, deviceFcmToken. That element is written and read with the serializer of
 * PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken. Decoding either reads the element directly or
 * loops over element indexes, sets seen1 when it appears, and throws if it is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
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

object PostV2DeviceCurrentFcmTokenRequestSerializer : GeneratedSerializer<PostV2DeviceCurrentFcmTokenRequest> {
    /**
     * The count 1 must match the single addElement call and the single entry in childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2DeviceCurrentFcmTokenRequest", this, 1).apply {
            addElement("deviceFcmToken", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PostV2DeviceCurrentFcmTokenRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The token's whole shape is left to its type's serializer; this object only places it at
        // index 0.
        compositeOutput.encodeSerializableElement(descriptor, 0, PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken.serializer(), value.deviceFcmToken)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PostV2DeviceCurrentFcmTokenRequest {
        val compositeInput = decoder.beginStructure(descriptor)
        var deviceFcmTokenField: PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken? = null
        var input: Int
        var seen1 = 0
        // Formats that return true promise the element in order, so it is read once with no
        // previous value.
        if (compositeInput.decodeSequentially()) {
            deviceFcmTokenField = compositeInput.decodeSerializableElement(descriptor, 0, PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken.serializer(), null)
            seen1 = 1
        } else {
            loop@ while (true) {
                input = compositeInput.decodeElementIndex(descriptor)
                when (input) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A repeated key hands the token decoded so far to the decoder as the
                        // previous value, and the later one is kept.
                        deviceFcmTokenField = compositeInput.decodeSerializableElement(descriptor, 0, PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken.serializer(), deviceFcmTokenField)
                        seen1 = 1
                    }
                    else -> throw UnknownFieldException(input)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // The single element is required
        if (1 != (seen1 and 1)) {
            // Example: an empty object leaves seen1 = 0, and 1 and 0 = 0, so the missing
            // deviceFcmToken is reported here.
            throwMissingFieldException(seen1, 1, descriptor)
        }
        // The non-nullable serializer and the passed check mean requireNotNull does not throw
        // here.
        return PostV2DeviceCurrentFcmTokenRequest (
            deviceFcmToken = requireNotNull(deviceFcmTokenField)
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken.serializer(),
        )
}
