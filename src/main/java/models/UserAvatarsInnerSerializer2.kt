/*
 * Serializes AuthLoginUserAvatar as a structure with one required string, slug, under the API
 * model's serial name. serialize writes slug at index 0. deserialize reads it sequentially or by
 * index, sets bit 0 of seen when it arrives, and throws a missing-field error otherwise. Any index
 * but 0 stops decoding with UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UserAvatarsInnerSerializer2 : kotlinx.serialization.internal.GeneratedSerializer<AuthLoginUserAvatar> {
    /**
     * There is one element, slug, marked not optional, so decoders must find it.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2AuthLogin200ResponseUserAvatarsInner", this, 1).apply {
            addElement("slug", false)
        }
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AuthLoginUserAvatar) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.slug)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AuthLoginUserAvatar {
        val input = decoder.beginStructure(descriptor)
        var local0: kotlin.String? = null
        var seen = 0

        // Formats that decode in declaration order skip the index lookup
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            loop@while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, index)
                        // Assigning 1 instead of or-ing is enough because slug is the only
                        // element.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // For input {} seen is 0, and 0 and 1 is 0, so this throws with the expected mask 1.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // local0 is non-null here because the mask check passes only if slug was decoded.
        return AuthLoginUserAvatar(
            slug = local0!!,
        )
    }
}
