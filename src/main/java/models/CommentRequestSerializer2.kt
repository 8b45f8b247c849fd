/*
 * Converts CommentRequest to and from a structure with one required element, comment, whose
 * content is coded by CommentSerializer. The descriptor names that element, and childSerializers
 * lists CommentSerializer for it. Deserialize and serialize both use index 0. Decoding either
 * reads the element directly on the sequential path or loops over indices, failing on any unknown
 * index and on a missing comment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommentRequestSerializer2 : GeneratedSerializer<CommentRequest> {
    /**
     * The descriptor's serial name is this schema string rather than CommentRequest.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("org.openapitools.client.models.PostV2StreamsByStreamSlugCommentsRequest") {
        element("comment", CommentSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CommentSerializer
    )

    override fun deserialize(decoder: Decoder): CommentRequest = decoder.decodeStructure(descriptor) {
        if (decodeSequentially()) { // sequential decoding protocol
            CommentRequest (
                comment = decodeSerializableElement(descriptor, 0, CommentSerializer),
            )
        } else {
            var seen = 0
            var comment: CommentRequest2? = null

            while(true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The earlier value is passed so that a format supporting it may merge a
                        // repeated comment key instead of replacing it.
                        comment = decodeSerializableElement(descriptor, 0, CommentSerializer, comment)
                        // Plain assignment is enough because only one bit exists; the mask is 1
                        // once comment has been seen.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // the only field is required
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
            CommentRequest(
                comment = comment!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: CommentRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, CommentSerializer, value.comment)
    }
}
