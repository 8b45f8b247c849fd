/*
 * Reads and writes CoinPackagesResponse as a structure with one required element, coinPackages,
 * which holds a list of CoinPackagesInner. The descriptor fixes that element's name at index 0.
 * Both deserialize and serialize take the element's list serializer from
 * CoinPackagesResponse.childSerializers[0]. Decoding fills a local variable, records its presence
 * in the seen mask and closes the structure, and only then checks the mask and builds the result.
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
object CoinsPackages200ResponseSerializer : GeneratedSerializer<CoinPackagesResponse> {
    /**
     * Element 0 is added with isOptional false, so the missing-field error raised after decoding
     * names coinPackages.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2CoinsPackages200Response", this, 1).apply {
            addElement("coinPackages", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CoinPackagesResponse.childSerializers[0]
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CoinPackagesResponse {
        val descr = descriptor
        val seq = decoder.beginStructure(descr)
        val tps = CoinPackagesResponse.childSerializers
        var seen = 0
        var coinPackages: kotlin.collections.List<models.CoinPackagesInner>? = null
        when {
            // Formats that report sequential decoding deliver every element in index order, so the
            // single element is read once without asking for its index.
            seq.decodeSequentially() -> {
                coinPackages = seq.decodeSerializableElement(descr, 0, tps[0] as KSerializer<kotlin.collections.List<models.CoinPackagesInner>>)
                seen = 1
            }
            else -> {
                var bl = true
                while (bl) {
                    // Index -1 ends the loop at the end of the structure, and any index other than
                    // 0 or -1 is rejected.
                    when (val i = seq.decodeElementIndex(descr)) {
                        0 -> {
                            // If coinPackages appears twice, the earlier list is passed as the old
                            // value, so its serializer may build on it instead of starting fresh.
                            coinPackages = seq.decodeSerializableElement(descr, 0, tps[0] as KSerializer<kotlin.collections.List<models.CoinPackagesInner>>, coinPackages)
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
        // The mask check above guarantees coinPackages was decoded, so this non-null assertion
        // does not fail.
        return CoinPackagesResponse(coinPackages = coinPackages!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CoinPackagesResponse) {
        val descr = descriptor
        val seq = encoder.beginStructure(descr)
        val tps = CoinPackagesResponse.childSerializers
        seq.encodeSerializableElement(descr, 0, tps[0] as KSerializer<kotlin.collections.List<models.CoinPackagesInner>>, value.coinPackages)
        seq.endStructure(descr)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
