/*
 * Reads and writes UsersMeOpenStream as a structure with one required string element, slug. The
 * sequential path reads the string directly. The indexed path loops until index -1 and rejects any
 * other index, and a repeated slug key leaves the last value. Both paths set the seen mask to 1,
 * which the check after endStructure requires before the object is built. Serialize writes slug as
 * a plain string element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OpenStreamSerializer2 : GeneratedSerializer<UsersMeOpenStream> {
    /**
     * Element 0 is not optional, so input without slug fails the mask check instead of producing a
     * default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2UsersMe200ResponseOpenStream", this, 1).apply {
            addElement("slug", false)
        }
    /**
     * String.serializer() matches the decodeStringElement and encodeStringElement calls used below
     * for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): UsersMeOpenStream {
        val descr = descriptor
        val seq = decoder.beginStructure(descr)
        var seen = 0
        var slug: kotlin.String? = null
        when {
            seq.decodeSequentially() -> {
                slug = seq.decodeStringElement(descr, 0)
                seen = 1
            }
            else -> {
                var bl = true
                while (bl) {
                    when (val i = seq.decodeElementIndex(descr)) {
                        0 -> {
                            slug = seq.decodeStringElement(descr, 0)
                            seen = 1
                        }
                        -1 -> bl = false
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        seq.endStructure(descr)
        // The single element is required; a missing one is reported as a missing field.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descr)
        // Example: an empty structure leaves seen at 0, and 0 and 1 is 0, so the check above
        // throws before this line runs.
        return UsersMeOpenStream(slug = slug!!)
    }

    override fun serialize(encoder: Encoder, value: UsersMeOpenStream) {
        val descr = descriptor
        val seq = encoder.beginStructure(descr)
        seq.encodeStringElement(descr, 0, value.slug)
        seq.endStructure(descr)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
