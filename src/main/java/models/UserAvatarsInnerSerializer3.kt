/*
 * Converts UserAvatar2 to and from a structure with one required string, slug, at index 0.
 * Deserialize reads it either directly in sequential mode or through an index loop, sets bit 0 of
 * a mask when slug is seen, and passes the mask and value to the UserAvatar2 constructor.
 * Serialize writes slug back at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserAvatarsInnerSerializer3 : GeneratedSerializer<UserAvatar2> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "org.openapitools.client.models.GetV2UsersMe200ResponseUserAvatarsInner",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
        addElement("slug", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        /*slug getter*/ StringSerializer
        )

    override fun deserialize(decoder: Decoder): UserAvatar2 {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Properties
        var slugDecoded: String

        var bitMask0 = 0
        // Sequential mode reads slug straight from index 0, so the mask is always 1 on this path.
        if (compositeDecoder.decodeSequentially()) {
            slugDecoded = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
        } else {
            // The empty string only keeps the var assigned. If slug never appears, the mask stays
            // 0 and the empty placeholder reaches the constructor.
            slugDecoded = ""
            var done = false
            while (!done) {
                // Any index other than 0 raises UnknownFieldException, and a repeated slug
                // overwrites the earlier one.
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        slugDecoded = compositeDecoder.decodeStringElement(descriptor, i)
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        return UserAvatar2(
        bitMask0,
        slugDecoded,
        )
    }

    override fun serialize(encoder: Encoder, value: UserAvatar2) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = Dd.f0_2.b
}
