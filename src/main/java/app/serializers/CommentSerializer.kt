/*
 * Converts Comment to and from kotlinx.serialization encoders and decoders as a structure of six
 * required elements, and Comment's @Serializable annotation points here. descriptor fixes the
 * element names and indices 0 to 5, childSerializers gives the serializer for each index in that
 * same order, and deserialize and serialize read and write by those indices, so all four must
 * change together. deserialize records each element it reads as one bit of an Int mask and passes
 * an incomplete mask to f0_2.k before it builds the Comment. Index 1 is handled by the Int-coded
 * CommentTypeSerializer and index 2 by s_2.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializers

import Dd.f0_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import tb.q_2
import tb.s_2

/**
 * The type Comment serializer.
 */
@OptIn(InternalSerializationApi::class)
object CommentSerializer : GeneratedSerializer<Comment> {
    /**
     * None of the six elements is optional, and the order of these addElement calls sets the
     * indices used by every decode and encode call below, so reordering here must be matched in
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenvivia.persona.domain.model.firestore.Comment", this, 6)
            .apply {
                addElement("documentId", false)
                addElement("commentType", false)
                addElement("createdAt", false)
                addElement("databaseSlug", false)
                addElement("sendingUser", false)
                addElement("text", false)
            }

    /**
     * Entry i must be the serializer used for element i, so this array follows the same order as
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        CommentTypeSerializer,
        s_2.b,
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): Comment {
        val descriptor = descriptor
        // Every read happens between this beginStructure and the endStructure call after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var documentId: String? = null
        var commentType: CommentType? = null
        var createdAt: q_2? = null
        var databaseSlug: String? = null
        var sendingUser: String? = null
        var text: String? = null
        var index = 0
        // When the decoder reports that elements come in declaration order, all six are read
        // straight through and the mask is set to 63 (bits 0 to 5) without any check of what
        // arrived.
        if (compositeDecoder.decodeSequentially()) {
            documentId = compositeDecoder.decodeStringElement(descriptor, 0)
            commentType = compositeDecoder.decodeSerializableElement(descriptor, 1, CommentTypeSerializer, commentType) as CommentType?
            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 2, s_2.b, createdAt) as q_2?
            databaseSlug = compositeDecoder.decodeStringElement(descriptor, 3)
            sendingUser = compositeDecoder.decodeStringElement(descriptor, 4)
            text = compositeDecoder.decodeStringElement(descriptor, 5)
            index = 63
        } else {
            var decode = true
            while (decode) {
                // Otherwise the decoder names each element as it arrives: -1 ends the loop, 0 to 5
                // read that element and set bit 1 shl index, and any other index is rejected. A
                // repeated index overwrites the earlier value and sets the same bit again.
                when (val element = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> decode = false
                    0 -> {
                        documentId = compositeDecoder.decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        commentType = compositeDecoder.decodeSerializableElement(descriptor, 1, CommentTypeSerializer, commentType) as CommentType?
                        index = index or 2
                    }
                    2 -> {
                        createdAt = compositeDecoder.decodeSerializableElement(descriptor, 2, s_2.b, createdAt) as q_2?
                        index = index or 4
                    }
                    3 -> {
                        databaseSlug = compositeDecoder.decodeStringElement(descriptor, 3)
                        index = index or 8
                    }
                    4 -> {
                        sendingUser = compositeDecoder.decodeStringElement(descriptor, 4)
                        index = index or 16
                    }
                    5 -> {
                        text = compositeDecoder.decodeStringElement(descriptor, 5)
                        index = index or 32

                    }
                    else -> throw UnknownFieldException(element)

                }
            }
        }
        // The structure is closed only after every element has been consumed, and before the mask
        // is checked.
        compositeDecoder.endStructure(descriptor)
        // All six elements are required.
        if (63 != (index and 63)) {
            // Example: a record without text leaves the mask at 31; 31 and 63 is 31, not 63, so
            // f0_2.k receives the mask, the required 63 and the descriptor.
            f0_2.k(index, 63, descriptor)
        }
        // Each of the six fields is asserted non-null, and each one matches a bit that the mask 63
        // requires.
        return Comment(
            documentId = documentId!!,
            commentType = commentType!!,
            createdAt = createdAt!!,
            databaseSlug = databaseSlug!!,
            sendingUser = sendingUser!!,
            text = text!!)
    }

    /**
     * All six elements are written in index order and none is skipped, because no element is
     * marked optional.
     */
    override fun serialize(encoder: Encoder, value: Comment) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.documentId)
        compositeEncoder.encodeSerializableElement(descriptor, 1, CommentTypeSerializer, value.commentType)
        compositeEncoder.encodeSerializableElement(descriptor, 2, s_2.b, value.createdAt)
        compositeEncoder.encodeStringElement(descriptor, 3, value.databaseSlug)
        compositeEncoder.encodeStringElement(descriptor, 4, value.sendingUser)
        compositeEncoder.encodeStringElement(descriptor, 5, value.text)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Comment declares no type parameters, and this method returns f0_2.b.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return f0_2.b
    }
}
