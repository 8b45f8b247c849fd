// Written in the plugin-generated form, so it uses kotlinx.serialization's internal helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [LikeRequest]. */
object LikeRequestSerializer : GeneratedSerializer<LikeRequest> {

    /**
     * Declares one required element, likeCount, at index 0 with bit 0b1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "org.openapitools.client.models.PostV2StreamsByStreamSlugLikeRequest", generatedSerializer = this, elementsCount = 1).apply {
        addElement("likeCount", isOptional = false)
    }

    /**
     * IntSerializer is the child serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun deserialize(decoder: Decoder): LikeRequest {
        val d = decoder.beginStructure(descriptor)
        // Both variables are declared without values, so every path through the with block must
        // assign them before the constructor call.
        var likeCount: Int
        var bitMask0: Int
        with(d) {
            if (decodeSequentially()) {
                likeCount = decodeIntElement(descriptor, 0)
                // The sequential path always reads the single element, so the mask is set outright
                // to 0b1 rather than combined.
                bitMask0 = 0b1
            } else {
                // The indexed path starts from 0 and 0, so both variables are definitely assigned
                // even when the loop sees no element before DECODE_DONE.
                likeCount = 0
                bitMask0 = 0
                var index = 0
                loop@ while (index != CompositeDecoder.DECODE_DONE) {
                    // Only index 0 is known here; any index other than that or DECODE_DONE throws
                    // UnknownFieldException.
                    when (decodeElementIndex(descriptor).also { index = it }) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                      0 ->  {
                            likeCount = decodeIntElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0b1
                      }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        d.endStructure(descriptor)
        // The mask of seen elements is passed to the constructor as its first argument, together
        // with likeCount.
        return LikeRequest(bitMask0, likeCount)
    }

    override fun serialize(encoder: Encoder, value: LikeRequest) {
        val output = encoder.beginStructure(descriptor)
        val likeCount = value.likeCount
        // likeCount is written as a primitive int element at index 0, the same slot that
        // deserialize reads.
        output.encodeIntElement(descriptor, 0, likeCount)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
