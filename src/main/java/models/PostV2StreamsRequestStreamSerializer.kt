/*
 * Converts the stream-creation request between a kotlinx encoder structure and
 * PostStreamsRequestStream. The title is required and the type is optional. The type serializer is
 * taken from slot 1 of the companion's serializers array. Decode fills both fields through a
 * sequential pass or an indexed loop and tracks which were present. An absent type becomes
 * StreamType.NORMAL, while an explicit null stays null. Encode omits the type when it equals
 * NORMAL unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PostV2StreamsRequestStreamSerializer : GeneratedSerializer<PostStreamsRequestStream> {
    /**
     * title is required (false) and type is optional (true), which lets decode accept input
     * without a type key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2StreamsRequestStream", this, 2).apply {
        addElement("title", false)
        addElement("type", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val c = PostStreamsRequestStream.serializers
        // Slot 1 of the companion array is cast to a StreamType serializer and wrapped as nullable
        // to match the nullable decode and encode of index 1.
        return arrayOf(String.serializer(), (c[1] as KSerializer<StreamType>).nullable)
    }

    override fun deserialize(decoder: Decoder): PostStreamsRequestStream {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val typeSerializer = PostStreamsRequestStream.serializers[1] as KSerializer<StreamType>
        // Bit 0 records title and bit 1 records type. Only bit 0 is mandatory.
        var seen = 0
        var title: String? = null
        var type: StreamType? = null
        if (input.decodeSequentially()) {
            title = input.decodeStringElement(serialDesc, 0)
            type = input.decodeNullableSerializableElement(serialDesc, 1, typeSerializer, null)
            // The sequential path counts type as present, so whatever it decodes, including null,
            // is used without the NORMAL fallback.
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        title = input.decodeStringElement(serialDesc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        type = input.decodeNullableSerializableElement(serialDesc, 1, typeSerializer, type)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Only the title is required; an absent type falls back to NORMAL.
        if ((seen and 1) != 1) {
            // Example: a body with only type leaves seen at 2. Since 2 and 1 is 0, this throws a
            // MissingFieldException naming title.
            throwMissingFieldException(seen, 1, serialDesc)
        }
        // Example: {"title":"a"} gives seen 1, so the type becomes NORMAL.
        // {"title":"a","type":null} gives seen 3, so the type stays null.
        return PostStreamsRequestStream(title!!, if ((seen and 2) != 0) type else StreamType.NORMAL)
    }

    override fun serialize(encoder: Encoder, value: PostStreamsRequestStream) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.title)
        // The type is skipped only when it equals NORMAL and the format does not force defaults. A
        // null type differs from NORMAL and is therefore written explicitly as null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.type != StreamType.NORMAL) {
            output.encodeNullableSerializableElement(serialDesc, 1, PostStreamsRequestStream.serializers[1] as KSerializer<StreamType>, value.type)
        }
        output.endStructure(serialDesc)
    }
}
