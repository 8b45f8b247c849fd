package app.serializers

import Bd.e_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The type Comment type serializer.
 */
object CommentTypeSerializer : KSerializer<CommentType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CommentType", e_2.i)

    /**
     * The input is read as an Int and matched against CommentType.code.
     */
    override fun deserialize(decoder: Decoder): CommentType {
        val value = decoder.decodeInt()
        // Codes without a matching entry map to UNKNOWN.
        return CommentType.entries.firstOrNull { it.code == value } ?: CommentType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: CommentType) {
        // Written as the Int code so that deserialize reads it back.
        encoder.encodeInt(value.code)
    }
}
