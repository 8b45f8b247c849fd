// Shim: the renamed TimestampSerializer of GitLive's Firestore SDK (not served); b is its instance.
// Outside Firestore's own encoder it writes the seconds and nanoseconds of the timestamp.
package tb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object s_2 : KSerializer<q_2> {
    @Serializable
    private class Fields(val seconds: Long, val nanoseconds: Int)

    override val descriptor = Fields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: q_2) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.a.seconds, value.a.nanoseconds))

    override fun deserialize(decoder: Decoder): q_2 =
        decoder.decodeSerializableValue(Fields.serializer()).let { q_2(A8.n_2(it.seconds, it.nanoseconds)) }

    val b: KSerializer<q_2> get() = this
}
