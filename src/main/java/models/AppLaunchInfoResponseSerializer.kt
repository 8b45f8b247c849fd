/*
 * Converts AppLaunchInfoResponse to and from kotlinx.serialization formats as a two-element
 * structure: latestAppVersion at index 0 and generatedSlug at index 1. The descriptor,
 * childSerializers, deserialize and serialize all rely on those same indexes, so the order must
 * stay in step across all four. While decoding, a bitmask records which keys were read, and the
 * result is built only once both are present. The file-level suppression and opt-in let it reach
 * library internals such as the plugin descriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
import models.GetV2AppLaunchInfo200Response as AppLaunchInfoResponse

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object AppLaunchInfoResponseSerializer : GeneratedSerializer<AppLaunchInfoResponse> {
    /**
     * Both elements are added with isOptional = false, so a format that validates against this
     * descriptor expects both keys; the count 2 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2AppLaunchInfo200Response", this, 2).apply {
            addElement("latestAppVersion", isOptional = false)
            addElement("generatedSlug", isOptional = false)
        }

    /**
     * The entries are in descriptor index order; the nullable wrapper on the second lets
     * generatedSlug carry an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GetV2AppLaunchInfo200ResponseLatestAppVersion.serializer(), 
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AppLaunchInfoResponse = decoder.decodeStructure(descriptor) {
        var latestAppVersion: GetV2AppLaunchInfo200ResponseLatestAppVersion? = null
        var generatedSlug: kotlin.String? = null
        // Bit value 1 marks latestAppVersion and bit value 2 marks generatedSlug, so 3 means both
        // were read.
        var seen = 0

        // In sequential mode the format promises every element in index order, so both are read
        // directly and the mask is set straight to 3.
        if (decodeSequentially()) {
            latestAppVersion = decodeSerializableElement(descriptor, 0, GetV2AppLaunchInfo200ResponseLatestAppVersion.serializer())
            generatedSlug = decodeNullableSerializableElement(descriptor, 1, String.serializer())
            seen = 3
        } else {
            // The loop runs until DECODE_DONE, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The previous value is passed in, so a repeated key is decoded again with
                        // the earlier result available to the serializer.
                        latestAppVersion = decodeSerializableElement(descriptor, 0, GetV2AppLaunchInfo200ResponseLatestAppVersion.serializer(), latestAppVersion)
                        seen = seen or 1
                    }
                    1 -> {
                        // An explicit null still sets bit 2, because the key counts as present
                        // even though it is nullable; for example, input with only
                        // latestAppVersion leaves seen at 1 and fails the check below.
                        generatedSlug = decodeNullableSerializableElement(descriptor, 1, String.serializer(), generatedSlug)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)

        // The !! cannot fail here, because seen == 3 guarantees that index 0 was decoded with a
        // non-nullable serializer.
        AppLaunchInfoResponse(
            latestAppVersion = latestAppVersion!!,
            generatedSlug = generatedSlug
        )
    }

    /**
     * Both elements are always written in index order, and a null generatedSlug goes through the
     * nullable encoding path rather than being skipped.
     */
    override fun serialize(encoder: Encoder, value: AppLaunchInfoResponse) = encoder.encodeStructure(
        descriptor
    ) {
        encodeSerializableElement(descriptor, 0, GetV2AppLaunchInfo200ResponseLatestAppVersion.serializer(), value.latestAppVersion)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.generatedSlug)
    }


}
