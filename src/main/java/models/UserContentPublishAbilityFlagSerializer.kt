/*
 * Converts ContentPublishAbilityFlag to and from a structure of two required elements: the Boolean
 * canPublishContent at index 0 and contentPublishingConditions at index 1, which
 * ContentPublishingConditionsSerializer handles. Decoding sets bit 1 or bit 2 of a mask for each
 * element read and fails if either bit is missing. Encoding writes both elements in index order.
 * The descriptor's serial name differs from the Kotlin type name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object UserContentPublishAbilityFlagSerializer: GeneratedSerializer<ContentPublishAbilityFlag> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.UserContentPublishAbilityFlag", this, 2).apply {
        addElement("canPublishContent", false,)
        addElement("contentPublishingConditions", false,)
    }

    /**
     * The order matches the descriptor indices: BooleanSerializer for 0 and
     * ContentPublishingConditionsSerializer for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
            ContentPublishingConditionsSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ContentPublishAbilityFlag {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // This starts as false only because a Boolean local cannot be null. The mask, not this
        // value, decides whether the element was actually present.
        var canPublishContent = false
        var contentPublishingConditions: ContentPublishingConditions? = null
        var bitMask0 = 0
        // Sequential decoding reads both elements in index order and marks both bits at once with
        // a mask of 3.
        if (compositeDecoder.decodeSequentially()) {
            canPublishContent = compositeDecoder.decodeBooleanElement(descriptor, 0)
            contentPublishingConditions = compositeDecoder.decodeSerializableElement(descriptor, 1, ContentPublishingConditionsSerializer, null)
            bitMask0 = 3
        } else {
            var index_ = 0
            var input_ = true
            while (input_) {
                index_ = compositeDecoder.decodeElementIndex(descriptor)
                when (index_) {
                    0 -> {
                            canPublishContent = compositeDecoder.decodeBooleanElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                    1 -> {
                            // The conditions value decoded so far is passed as the previous value
                            // when the key is repeated.
                            contentPublishingConditions = compositeDecoder.decodeSerializableElement(descriptor, 1, ContentPublishingConditionsSerializer, contentPublishingConditions)
                            bitMask0 = bitMask0 or 2
                        }
                    -1 -> { input_ = false }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required; report the ones that were not read
        if ((bitMask0 and 3) != 3) {
            // For example, input carrying only contentPublishingConditions gives a mask of 2; 2
            // and 3 is 2, so canPublishContent is reported missing rather than silently taken as
            // false.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return ContentPublishAbilityFlag(
            canPublishContent = canPublishContent,
            contentPublishingConditions = contentPublishingConditions!!,
        )
    }

    /**
     * Both elements are written unconditionally, so the output always carries canPublishContent,
     * even when it is false.
     */
    override fun serialize(encoder: Encoder, value: ContentPublishAbilityFlag) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.canPublishContent)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ContentPublishingConditionsSerializer, value.contentPublishingConditions)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
