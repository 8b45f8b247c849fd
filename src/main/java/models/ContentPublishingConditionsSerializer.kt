/*
 * Serializes the two boolean publishing conditions by hand, in the plugin-generated style. The
 * descriptor marks both elements as required. Deserialize reads them in sequential or indexed
 * mode, notes each one in a bitmask, and refuses to build the object unless both arrived.
 * Serialize writes them back by index.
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

@OptIn(InternalSerializationApi::class)
object ContentPublishingConditionsSerializer : GeneratedSerializer<ContentPublishingConditions> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.UserContentPublishAbilityFlagContentPublishingConditions", this, 2).apply {
            addElement("isUserAdult", false)
            addElement("isUserInEligibleRegion", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ContentPublishingConditions {
        // Bit n is set once element n has been read
        var seen = 0
        // Because these start as false rather than null, only the seen mask can show whether a key
        // was actually present.
        var isUserAdult: Boolean = false
        var isUserInEligibleRegion: Boolean = false

        val inp = decoder.beginStructure(descriptor)
        // A sequential decoder supplies both flags in order, so seen becomes 3, bits 1 and 2, in
        // one step.
        if (inp.decodeSequentially()) {
            isUserAdult = inp.decodeBooleanElement(descriptor, 0)
            isUserInEligibleRegion = inp.decodeBooleanElement(descriptor, 1)
            seen = 3
        } else {
            loop@ while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    0 -> {
                        isUserAdult = inp.decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        isUserInEligibleRegion = inp.decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    // The loop stops at DECODE_DONE, and any index other than 0 or 1 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        inp.endStructure(descriptor)
        // Example: JSON with only isUserAdult gives seen = 1; 1 and 3 is 1, so decoding throws
        // instead of silently leaving isUserInEligibleRegion false.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        return ContentPublishingConditions(
            isUserAdult = isUserAdult,
            isUserInEligibleRegion = isUserInEligibleRegion
        )
    }

    /**
     * Both flags are always written, index 0 then index 1.
     */
    override fun serialize(encoder: Encoder, value: ContentPublishingConditions) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isUserAdult)
        output.encodeBooleanElement(descriptor, 1, value.isUserInEligibleRegion)
        output.endStructure(descriptor)
    }
}
