/*
 * Serializes PutV2UsersMeRequest as a structure with one required element, user, and hands the
 * nested object to PutV2UsersMeRequestUser.serializer(). The descriptor, childSerializers,
 * deserialize and serialize all treat user as element 0, so adding or renaming an element means
 * updating each of them in step. Decoding reads the element directly when the format supports
 * sequential decoding; otherwise it loops over element indices and tracks the element with a
 * one-bit seen mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object UpdateMeRequestSerializer : GeneratedSerializer<PutV2UsersMeRequest> {
    /**
     * The serial name given here is reported as the structure name, and the count 1 must match the
     * single addElement call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.PutV2UsersMeRequest", this, 1).apply {
            addElement("user", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PutV2UsersMeRequestUser.serializer()
    )

    override fun deserialize(decoder: Decoder): PutV2UsersMeRequest = decoder.decodeStructure(descriptor) {
        var seen = 0
        var user: PutV2UsersMeRequestUser? = null
        if (decodeSequentially()) {
            // Sequential mode passes no previous value, so the user object is decoded from
            // scratch.
            user = decodeSerializableElement(descriptor, 0, PutV2UsersMeRequestUser.serializer())
            seen = 1
        } else {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The earlier user is passed in so the nested serializer receives it if
                        // the element repeats; the bit is set either way.
                        user = decodeSerializableElement(descriptor, 0, PutV2UsersMeRequestUser.serializer(), user)
                        seen = 1
                    }
                    // Input without a user element leaves seen at 0 and reaches the missing-field
                    // check below.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required; report the ones that were absent
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

        // user!! cannot throw once the mask check has passed.
        PutV2UsersMeRequest(
            user = user!!
        )
    }

    /**
     * The nested user is always written, because the element is required.
     */
    override fun serialize(encoder: Encoder, value: PutV2UsersMeRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, PutV2UsersMeRequestUser.serializer(), value.user)
    }
}
