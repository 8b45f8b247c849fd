/*
 * Serializes the response to posting a comment by hand, in the style the kotlinx plugin generates.
 * The descriptor fixes three required elements, and childSerializers lists their serializers by
 * index. Both deserialize and serialize walk indices 0 to 2. Decoding records each element it
 * reads in a bitmask and rejects the object unless all three bits are set, which lets the response
 * type keep non-null properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommentResponseSerializer : GeneratedSerializer<PostV2StreamsByStreamSlugComments201Response> {
    /**
     * The order of addElement calls sets indices 0, 1 and 2, and so bits 1, 2 and 4. Passing false
     * marks each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2StreamsByStreamSlugComments201Response", this, 3).apply {
            addElement("comment", false)
            addElement("firestoreDocumentId", false)
            addElement("included", false)
        }

    /**
     * Entry n must be the serializer of element n, so this order has to match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StreamNormalComment.serializer(),
            String.serializer(), 
            PostV2StreamsByStreamSlugComments201ResponseIncludedSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PostV2StreamsByStreamSlugComments201Response {
        // Bit n is set once element n has been read
        var seen = 0
        var comment: StreamNormalComment? = null
        var firestoreDocumentId: String? = null
        var included: PostV2StreamsByStreamSlugComments201ResponseIncluded? = null

        val inp = decoder.beginStructure(descriptor)
        // Sequential formats deliver every element in declaration order, so all three are read
        // directly and the mask jumps to 7.
        if (inp.decodeSequentially()) {
            comment = inp.decodeSerializableElement<StreamNormalComment>(descriptor, 0, StreamNormalComment.serializer(), null)
            firestoreDocumentId = inp.decodeStringElement(descriptor, 1)
            included = inp.decodeSerializableElement<PostV2StreamsByStreamSlugComments201ResponseIncluded>(descriptor, 2, PostV2StreamsByStreamSlugComments201ResponseIncludedSerializer, null)
            seen = 7
        } else {
            loop@ while (true) {
                when (val i = inp.decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated key runs this branch again, passes the earlier value as the
                        // previous one, and keeps the later result.
                        comment = inp.decodeSerializableElement(descriptor, 0, StreamNormalComment.serializer(), comment)
                        seen = seen or 1
                    }
                    1 -> {
                        firestoreDocumentId = inp.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        included = inp.decodeSerializableElement(descriptor, 2, PostV2StreamsByStreamSlugComments201ResponseIncludedSerializer, included)
                        seen = seen or 4
                    }
                    // Unknown indices throw rather than being skipped.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        inp.endStructure(descriptor)
        // Example: comment and included present but no firestoreDocumentId gives seen = 1 or 4 =
        // 5; 5 and 7 is 5, not 7, so decoding fails with a missing-field error.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // These assertions hold because each bit is set only right after its variable is assigned.
        return PostV2StreamsByStreamSlugComments201Response(
            comment = comment!!,
            firestoreDocumentId = firestoreDocumentId!!,
            included = included!!
        )
    }

    /**
     * All three elements are always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: PostV2StreamsByStreamSlugComments201Response) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, StreamNormalComment.serializer(), value.comment)
        output.encodeStringElement(descriptor, 1, value.firestoreDocumentId)
        output.encodeSerializableElement(descriptor, 2, PostV2StreamsByStreamSlugComments201ResponseIncludedSerializer, value.included)
        output.endStructure(descriptor)
    }
}
