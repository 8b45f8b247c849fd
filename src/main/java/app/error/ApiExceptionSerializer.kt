/*
 * Reads and writes ApiException as a four-field structure: statusCode as an Int, then body, title
 * and detail as strings. All four are required. deserialize accepts them in any order, tracks
 * arrivals in a four-bit mask, and throws if any field is absent. serialize writes them in
 * descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error

import com.fenvivia.persona.domain.error.ApiException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ApiExceptionSerializer : GeneratedSerializer<ApiException> {

    /**
     * There are four required elements, and indexes 0 to 3 here must match the order used in both
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvivia.persona.domain.error.ApiException", this, 4).apply {
            addElement("statusCode", false)
            addElement("body", false)
            addElement("title", false)
            addElement("detail", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ApiException {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Because statusCode is an Int it starts at 0 rather than null. Only the mask, not this
        // default, shows whether it was actually read.
        var statusCode = 0
        var body: String? = null
        var title: String? = null
        var detail: String? = null
        // bit mask of the fields that were read
        var seen = 0

        // With sequential decoding, all four fields are read in index order and the mask is set
        // straight to 15 (binary 1111).
        if (decoder.decodeSequentially()) {
            statusCode = decoder.decodeIntElement(descriptor, 0)
            body = decoder.decodeStringElement(descriptor, 1)
            title = decoder.decodeStringElement(descriptor, 2)
            detail = decoder.decodeStringElement(descriptor, 3)
            seen = 15
        } else {
            var decodingIndex = true
            while (decodingIndex) {
                // Fields can arrive in any order. A duplicate key overwrites the earlier value and
                // leaves its bit set, and an index outside 0..3 throws UnknownFieldException.
                val index = decoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decodingIndex = false
                    0 -> {
                        statusCode = decoder.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        body = decoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        title = decoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        detail = decoder.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder.endStructure(descriptor)
        // For example, an object with statusCode, title and detail but no body gives seen = 1 or 4
        // or 8 = 13. Since 13 and 15 is 13, not 15, the missing body is reported.
        if (15 != (seen and 15)) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        return ApiException(statusCode = statusCode, body = body!!, title = title!!, detail = detail!!)
    }

    override fun serialize(encoder: Encoder, value: ApiException) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Fields are written in descriptor index order, which is the order a sequential decoder
        // reads them back.
        encoder.encodeIntElement(descriptor, 0, value.statusCode)
        encoder.encodeStringElement(descriptor, 1, value.body)
        encoder.encodeStringElement(descriptor, 2, value.title)
        encoder.encodeStringElement(descriptor, 3, value.detail)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
