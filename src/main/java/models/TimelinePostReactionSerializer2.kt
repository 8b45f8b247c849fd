/*
 * Maps TimelinePostReactionRequest to and from a structure with one required string element,
 * timelinePostReactionTypeSlug. The decoded value is held in a local named reactionTypeSlug and
 * passed to the constructor parameter timelinePostReactionTypeSlug, and serialize reads the same
 * property back. A mask bit records whether the element was seen, and decoding throws if it was
 * not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object TimelinePostReactionSerializer2: GeneratedSerializer<TimelinePostReactionRequest> {
    /**
     * Only the element name given to addElement has to match the input key, so renaming the Kotlin
     * local or property does not change the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2TimelinePostsByTimelinePostSlugReactionsRequestTimelinePostReaction", this, 1).apply {
        addElement("timelinePostReactionTypeSlug", false,)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): TimelinePostReactionRequest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reactionTypeSlug: String? = null
        var bitMask0 = 0
        // A sequential decoder reads index 0 straight away and sets the mask to 1 without checking
        // indices.
        if (compositeDecoder.decodeSequentially()) {
            reactionTypeSlug = compositeDecoder.decodeStringElement(descriptor, 0)
            bitMask0 = 1
        } else {
            var index_ = 0
            var input_ = true
            while (input_) {
                // The loop runs until the decoder reports -1. A repeated key overwrites
                // reactionTypeSlug with the later value and sets the same bit again.
                index_ = compositeDecoder.decodeElementIndex(descriptor)
                when (index_) {
                    0 -> {
                            reactionTypeSlug = compositeDecoder.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                    -1 -> { input_ = false }
                    else -> throw UnknownFieldException(index_)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element is required; report the ones that were not read
        if ((bitMask0 and 1) != 1) {
            // This is reached only when the element never appeared, for example a mask of 0
            // checked against the required mask of 1.
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        return TimelinePostReactionRequest(
            timelinePostReactionTypeSlug = reactionTypeSlug!!,
        )
    }

    override fun serialize(encoder: Encoder, value: TimelinePostReactionRequest) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.timelinePostReactionTypeSlug)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
