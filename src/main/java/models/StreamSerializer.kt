/*
 * Converts Stream to and from a seven-field structure: slug, createdAt, updatedAt,
 * createdByUserSlug, firestoreDocId, status and title, at indices 0 to 6. The strings use
 * StringSerializer, createdAt and updatedAt share yd.b_2.a, firestoreDocId is read and written as
 * nullable, and status takes its serializer from index 5 of Stream.fieldSerializers. Deserialize
 * reads the fields in sequence or by reported index, sets one bit per field seen, and passes that
 * mask with the values to the Stream constructor. Serialize writes the same indices back in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object StreamSerializer : GeneratedSerializer<Stream> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "org.openapitools.client.models.Stream",
            generatedSerializer = this,
            elementsCount = 7
        ).apply {
        // Each element is marked required with false, and the order of these calls fixes indices 0
        // to 6.
        addElement("slug", false)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("createdByUserSlug", false)
        addElement("firestoreDocId", false)
        addElement("status", false)
        addElement("title", false)
        }

    /**
     * Status reuses the entry at index 5 of Stream.fieldSerializers, and the !! throws if that
     * entry is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = with(Stream.fieldSerializers) { arrayOf(
        /*slug getter*/ StringSerializer,
        /*createdAt getter*/ yd.b_2.a,
        /*updatedAt getter*/ yd.b_2.a,
        /*createdByUserSlug getter*/ StringSerializer,
        /*firestoreDocId getter*/ L4.a_2.z(StringSerializer),
        /*status getter*/ get(5)!!,
        /*title getter*/ StringSerializer
        ) }

    override fun deserialize(decoder: Decoder): Stream {
        // Fetched once so that both decoding branches use the same status serializer at index 5.
        val fields = Stream.fieldSerializers
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Properties
        var slugDecoded: String
        var createdAtDecoded: sd.e_2?
        var updatedAtDecoded: sd.e_2?
        var createdByUserSlugDecoded: String
        var firestoreDocIdDecoded: String?
        var statusDecoded: StreamStatus?
        var titleDecoded: String

        var bitMask0 = 0
        // In sequential mode every element is read in index order and all seven bits are set,
        // giving mask 127.
        if (compositeDecoder.decodeSequentially()) {
            slugDecoded = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
            createdAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, 1, yd.b_2.a, null)
            bitMask0 = bitMask0 or (1 shl 1)
            updatedAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, 2, yd.b_2.a, null)
            bitMask0 = bitMask0 or (1 shl 2)
            createdByUserSlugDecoded = compositeDecoder.decodeStringElement(descriptor, 3)
            bitMask0 = bitMask0 or (1 shl 3)
            // firestoreDocId goes through the nullable path, so the input may hold null for it.
            firestoreDocIdDecoded = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            bitMask0 = bitMask0 or (1 shl 4)
            // The generic cast is unchecked at runtime, so fields[5] has to really be a
            // StreamStatus serializer for the result to hold a StreamStatus.
            statusDecoded = compositeDecoder.decodeSerializableElement(descriptor, 5, fields[5] as KSerializer<StreamStatus>, null)
            bitMask0 = bitMask0 or (1 shl 5)
            titleDecoded = compositeDecoder.decodeStringElement(descriptor, 6)
            bitMask0 = bitMask0 or (1 shl 6)
        } else {
            // These placeholders only keep every var assigned. A missing key keeps its placeholder
            // and leaves its bit clear, so input without firestoreDocId gives mask 127 minus 16,
            // which is 111.
            slugDecoded = ""
            createdAtDecoded = null
            updatedAtDecoded = null
            createdByUserSlugDecoded = ""
            firestoreDocIdDecoded = null
            statusDecoded = null
            titleDecoded = ""
            var done = false
            while (!done) {
                // Indices arrive in input order. The serializable branches pass the earlier value
                // so a repeated key is decoded against it, while the string branches simply
                // overwrite.
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slugDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    1 -> {
                        createdAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, yd.b_2.a, createdAtDecoded)
                        bitMask0 = bitMask0 or (1 shl 1)
                    }
                    2 -> {
                        updatedAtDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, yd.b_2.a, updatedAtDecoded)
                        bitMask0 = bitMask0 or (1 shl 2)
                    }
                    3 -> {
                        createdByUserSlugDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 3)
                    }
                    4 -> {
                        firestoreDocIdDecoded = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer, firestoreDocIdDecoded)
                        bitMask0 = bitMask0 or (1 shl 4)
                    }
                    5 -> {
                        statusDecoded = compositeDecoder.decodeSerializableElement(descriptor, i, fields[5] as KSerializer<StreamStatus>, statusDecoded)
                        bitMask0 = bitMask0 or (1 shl 5)
                    }
                    6 -> {
                        titleDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 6)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        return Stream(
        bitMask0,
        slugDecoded,
        createdAtDecoded,
        updatedAtDecoded,
        createdByUserSlugDecoded,
        firestoreDocIdDecoded,
        statusDecoded,
        titleDecoded,
        )
    }

    override fun serialize(encoder: Encoder, value: Stream) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Uses the same index-5 entry as deserialize, so status is written and read by one
        // serializer.
        val fields = Stream.fieldSerializers
        compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
        compositeEncoder.encodeSerializableElement(descriptor, 1, yd.b_2.a, value.createdAt)
        compositeEncoder.encodeSerializableElement(descriptor, 2, yd.b_2.a, value.updatedAt)
        compositeEncoder.encodeStringElement(descriptor, 3, value.createdByUserSlug)
        // Goes through the nullable path, so a null firestoreDocId is accepted here.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.firestoreDocId)
        compositeEncoder.encodeSerializableElement(descriptor, 5, fields[5] as KSerializer<StreamStatus>, value.status)
        compositeEncoder.encodeStringElement(descriptor, 6, value.title)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Dd.f0_2.b
}
