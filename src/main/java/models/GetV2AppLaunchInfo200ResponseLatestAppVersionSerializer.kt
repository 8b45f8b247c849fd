/*
 * Converts the app version object, with its two required string entries android and ios, between a
 * kotlinx encoder structure and the Kotlin value. The descriptor fixes each element's name and
 * index. Deserialize reads the elements either in one sequential pass or by index in a loop,
 * records each in a bitmask and rejects input where either bit is missing. Serialize writes both
 * strings in index order.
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
object GetV2AppLaunchInfo200ResponseLatestAppVersionSerializer : GeneratedSerializer<GetV2AppLaunchInfo200ResponseLatestAppVersion> {
    /**
     * Element indices follow addElement order, so android is 0 and ios is 1. The false flag marks
     * each as required. childSerializers and both decode paths rely on these indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2AppLaunchInfo200ResponseLatestAppVersion", this, 2).apply {
        addElement("android", false)
        addElement("ios", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): GetV2AppLaunchInfo200ResponseLatestAppVersion {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Bit 0 marks android as read and bit 1 marks ios, so 3 means both were read.
        var seen = 0
        var android: String? = null
        var ios: String? = null
        // A format takes this branch when it declares that it supplies every element in declared
        // order. No index lookup is needed, and the mask is set to 3 directly.
        if (input.decodeSequentially()) {
            android = input.decodeStringElement(serialDesc, 0)
            ios = input.decodeStringElement(serialDesc, 1)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // A repeated android key overwrites the earlier string. The bit is simply
                        // set again.
                        android = input.decodeStringElement(serialDesc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        ios = input.decodeStringElement(serialDesc, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Both elements are required.
        if ((seen and 3) != 3) {
            // Example: input holding only android leaves seen at 1. Since 1 and 3 is 1, this
            // throws a MissingFieldException naming ios.
            throwMissingFieldException(seen, 3, serialDesc)
        }
        // The mask check guarantees both strings were assigned, so these non-null assertions
        // cannot fail here.
        return GetV2AppLaunchInfo200ResponseLatestAppVersion(android!!, ios!!)
    }

    override fun serialize(encoder: Encoder, value: GetV2AppLaunchInfo200ResponseLatestAppVersion) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.android)
        output.encodeStringElement(serialDesc, 1, value.ios)
        output.endStructure(serialDesc)
    }
}
