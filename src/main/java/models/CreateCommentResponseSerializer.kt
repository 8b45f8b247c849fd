/*
 * Converts a CreateCommentResponse to and from a two-element structure, a timeline post comment
 * and a user, for kotlinx.serialization. The descriptor fixes each element's name and index, and
 * childSerializers gives one serializer per index in the same order. deserialize either reads both
 * elements in order or loops over keys in any order, recording each element it sees as a bit. It
 * builds the response only once both bits are set. serialize writes the same indices with the same
 * serializers, and the suppressions let the file reach library members that are not otherwise
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opting in allows the internal GeneratedSerializer and PluginGeneratedSerialDescriptor, and
 * experimental calls such as decodeSequentially.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CreateCommentResponseSerializer : GeneratedSerializer<models.CreateCommentResponse> {
    /**
     * The serial name follows the wire schema rather than CreateCommentResponse; both elements are
     * required, at indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugComments201Response", this, 2)
        .apply {
            addElement("timelinePostComment", isOptional = false)
            addElement("user", isOptional = false)
        }

    /**
     * Entry i serves element i, so this order must match the addElement calls and the indices used
     * in deserialize and serialize.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            models.TimelinePostCommentSerializer,
            models.UserSerializer
        )
    }

    override fun deserialize(decoder: Decoder): models.CreateCommentResponse {
        return decoder.decodeStructure(descriptor) {
            var local0: models.TimelinePostComment? = null
            var local1: models.User? = null
            // Bit 1 marks timelinePostComment and bit 2 marks user, so 3 means both were read.
            var nonZeroBits = 0
            // decodeSequentially is true only for decoders that promise every element in index
            // order, so this branch needs no key loop.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(CreateCommentResponseSerializer.descriptor, 0, models.TimelinePostCommentSerializer)
                local1 = decodeSerializableElement(CreateCommentResponseSerializer.descriptor, 1, models.UserSerializer)
                // Both elements were read in this branch, so bits 1 and 2 are set together, giving
                // 3.
                nonZeroBits = 3
            } else {
                var last = false
                while (!last) {
                    // Keys may come in any order; any index outside 0 and 1 throws
                    // UnknownFieldException.
                    val index = decodeElementIndex(CreateCommentResponseSerializer.descriptor)
                    when (index) {
                        0 -> {
                            // On a repeated key the earlier comment is passed as the old value.
                            local0 = decodeSerializableElement(CreateCommentResponseSerializer.descriptor, 0, models.TimelinePostCommentSerializer, local0)
                            nonZeroBits = nonZeroBits or 1
                        }
                        1 -> {
                            local1 = decodeSerializableElement(CreateCommentResponseSerializer.descriptor, 1, models.UserSerializer, local1)
                            nonZeroBits = nonZeroBits or 2
                        }
                        // DECODE_DONE ends the loop. A key that never appeared leaves its bit
                        // clear, and the check below turns that into MissingFieldException.
                        CompositeDecoder.DECODE_DONE -> last = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // every element is required
            if ((nonZeroBits and 3) != 3) {
                // For example, nonZeroBits 1 reports only "user" as missing.
                throw MissingFieldException(
                    (0 until 2).filter { (nonZeroBits and (1 shl it)) == 0 }
                        .map { CreateCommentResponseSerializer.descriptor.getElementName(it) },
                    CreateCommentResponseSerializer.descriptor.serialName
                )
            }
            // Both !! calls are backed by the bit check above.
            models.CreateCommentResponse(
                local0!!,
                local1!!
            )
        }
    }

    /**
     * Element order and serializers mirror deserialize.
     */
    override fun serialize(encoder: Encoder, value: models.CreateCommentResponse) {
        // encodeStructure opens the structure, runs both writes, and closes it after the last one.
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(CreateCommentResponseSerializer.descriptor, 0, models.TimelinePostCommentSerializer, value.timelinePostComment)
            encodeSerializableElement(CreateCommentResponseSerializer.descriptor, 1, models.UserSerializer, value.user)
        }
    }

    /**
     * CreateCommentResponse has no type parameters, so there are no type-argument serializers to
     * report.
     */
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
}
