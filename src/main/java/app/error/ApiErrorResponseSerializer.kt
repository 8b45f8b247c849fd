/*
 * Reads and writes ApiErrorResponse as a two-field structure through kotlinx.serialization's
 * Encoder and Decoder. The descriptor declares title and detail at indexes 0 and 1, and both are
 * required. deserialize accepts the fields in any order, records which ones arrived in a bit mask,
 * and rejects input that lacks either one. serialize writes both fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error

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
object ApiErrorResponseSerializer : GeneratedSerializer<ApiErrorResponse> {

    /**
     * Missing-field errors report names from this descriptor. The element indexes here must match
     * the ones used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvivia.persona.domain.error.ApiErrorResponse", this, 2).apply {
            addElement("title", false)
            addElement("detail", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ApiErrorResponse {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var title: String? = null
        var detail: String? = null
        // bit mask of the fields that were read
        var seen = 0

        // When the format promises fields in declaration order, both are read directly and the
        // mask is set to 3 (binary 11) without looping.
        if (decoder.decodeSequentially()) {
            title = decoder.decodeStringElement(descriptor, 0)
            detail = decoder.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            var decodingIndex = true
            while (decodingIndex) {
                // Otherwise each index is handled as it arrives, and -1 (the decoder's done
                // marker) ends the loop.
                val index = decoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decodingIndex = false
                    0 -> {
                        title = decoder.decodeStringElement(descriptor, 0)
                        // Bit 0 marks title and bit 1 marks detail, so an object holding only
                        // detail leaves seen at 2. A repeated key overwrites the value and sets
                        // the same bit again.
                        seen = seen or 1
                    }
                    1 -> {
                        detail = decoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder.endStructure(descriptor)
        // Masking with 3 checks both bits. For example, with seen at 2 the test 3 != 2 is true, so
        // the missing title is reported. Passing this check also guarantees that the !! below
        // cannot fail.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return ApiErrorResponse(title = title!!, detail = detail!!)
    }

    override fun serialize(encoder: Encoder, value: ApiErrorResponse) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeStringElement(descriptor, 0, value.title)
        encoder.encodeStringElement(descriptor, 1, value.detail)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
