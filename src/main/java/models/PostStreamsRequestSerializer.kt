/*
 * Serializes PostStreamsRequest as a structure with a single required element, stream, at index 0.
 * The descriptor and the serialize and deserialize methods share that index. Decoding either reads
 * the element directly when the format is sequential, or loops over element indexes and marks
 * whether stream appeared. Construction happens only after the presence check passes, so the
 * non-null assertion on stream holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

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

/**
 * The opt-in is needed for the internal GeneratedSerializer and plugin descriptor API used below.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PostStreamsRequestSerializer : GeneratedSerializer<PostStreamsRequest> {
    /**
     * The element count of 1 must match the single addElement call, and index 0 is the only valid
     * element index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2StreamsRequest", this, 1).apply {
            addElement("stream", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PostStreamsRequestStream.serializer()
    )

    override fun deserialize(decoder: Decoder): PostStreamsRequest = decoder.decodeStructure(descriptor) {
        var stream: PostStreamsRequestStream? = null
        // The mask starts at 1 because the sequential branch always reads the element; the other
        // branch resets it to 0 before looping.
        var seen = 1

        if (decodeSequentially()) {
            // In sequential mode the previous value is still null, so this is a plain first read.
            stream = decodeSerializableElement(descriptor, 0, PostStreamsRequestStream.serializer(), stream)
        } else {
            seen = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        stream = decodeSerializableElement(descriptor, 0, PostStreamsRequestStream.serializer(), stream)
                        // Assignment is used instead of OR because only one bit exists; a
                        // duplicate key simply re-decodes with the previous stream passed in.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // the only element is required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // After the check, stream was decoded with a non-nullable serializer, so the !! cannot
        // throw.
        PostStreamsRequest(
            stream = stream!!
        )
    }

    /**
     * Exactly one element is written, always at index 0.
     */
    override fun serialize(encoder: Encoder, value: PostStreamsRequest) = encoder.encodeStructure(
        descriptor
    ) {
        encodeSerializableElement(descriptor, 0, PostStreamsRequestStream.serializer(), value.stream)
    }


}
