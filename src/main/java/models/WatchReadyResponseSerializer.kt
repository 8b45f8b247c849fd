/*
 * Converts WatchReadyResponse to and from a one-element structure holding the nullable
 * firestoreStreamCommentDocumentId. serialize writes it through the nullable element call.
 * deserialize reads it in sequential or keyed mode, records in bit 0 whether it was seen, and
 * passes that bit as seen1 to the WatchReadyResponse constructor, which throws a missing-field
 * exception when the bit is unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object WatchReadyResponseSerializer : GeneratedSerializer<WatchReadyResponse> {

    override val descriptor: SerialDescriptor
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2StreamsByStreamSlugWatchReady200Response", this, 1)
                // The element is added as not optional; together with the constructor check, this
                // means the key must appear in the input even though null is a valid value.
                serialDescriptor.addElement("firestoreStreamCommentDocumentId", false)
    descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: WatchReadyResponse) {
        val serialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, value.firestoreStreamCommentDocumentId)
        output.endStructure(serialDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): WatchReadyResponse {
        val serialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var firestoreStreamCommentDocumentId: String? = null
        var firestoreStreamCommentDocumentIdCount: Int = 0
        // Sequential mode reads the single element directly and sets the bit.
        if (input.decodeSequentially()) {
            firestoreStreamCommentDocumentId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, firestoreStreamCommentDocumentId)
            firestoreStreamCommentDocumentIdCount = firestoreStreamCommentDocumentIdCount or 0b1
        } else {
            // Keyed mode loops until -1, and an index other than 0 throws UnknownFieldException;
            // an element present with a null value still sets the bit.
            output@ while (true) {
                val index: Int = input.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> break@output
                    0 -> {
                        firestoreStreamCommentDocumentId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, firestoreStreamCommentDocumentId)
                        firestoreStreamCommentDocumentIdCount = firestoreStreamCommentDocumentIdCount or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDescriptor)
        // An input whose element is present but null yields seen1 1 and a null field; an input
        // without the element yields seen1 0, and the constructor throws.
        return WatchReadyResponse(
                seen1 = firestoreStreamCommentDocumentIdCount,
                firestoreStreamCommentDocumentId = firestoreStreamCommentDocumentId
)
    }

    /**
     * The nullable wrapper matches the nullable encode and decode calls used at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
