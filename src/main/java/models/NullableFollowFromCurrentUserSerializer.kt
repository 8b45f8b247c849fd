/*
 * Reads and writes TimelinePostIncludedFollow as a two-element structure, with slug at index 0 and
 * createdAt at index 1, both required. deserialize accepts the elements in either order and
 * records each one seen as a bit, 1 for slug and 2 for createdAt. Once the structure ends, it
 * throws unless both bits are set. serialize writes the two elements back in index order and uses
 * b_2 for createdAt in both directions.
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
import sd.e_2
import yd.b_2

@OptIn(InternalSerializationApi::class)
public object NullableFollowFromCurrentUserSerializer: GeneratedSerializer<TimelinePostIncludedFollow> {
    /**
     * The element names double as the keys expected in the input. The serial name given here
     * differs from the Kotlin type name and is the one reported in errors.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseIncludedUsersInnerFollowFromCurrentUser", this, 2).apply {
        addElement("slug", false,)
        addElement("createdAt", false,)
    }

    /**
     * The order must mirror the descriptor: StringSerializer for index 0 and b_2 for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            b_2,
        )
    }

    override fun deserialize(decoder: Decoder): TimelinePostIncludedFollow {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var slug: String? = null
        var createdAt: e_2? = null
        var bitMask0 = 0
        // Sequential mode skips decodeElementIndex entirely, so every element is taken as present
        // and the mask is set to 3 directly.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0)
            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, b_2, null)
            bitMask0 = 3
        } else {
            var index_ = 0
            var input_ = true
            while (input_) {
                // Indices come back in input order, so slug and createdAt may arrive either way
                // round, and each branch ORs its own bit into the mask.
                index_ = compositeDecoder.decodeElementIndex(descriptor)
                when (index_) {
                    0 -> {
                            slug = compositeDecoder.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                    1 -> {
                            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, b_2, createdAt)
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
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // The mask check above ensures that both locals were assigned before the !! conversions.
        return TimelinePostIncludedFollow(
            slug = slug!!,
            createdAt = createdAt!!,
        )
    }

    override fun serialize(encoder: Encoder, value: TimelinePostIncludedFollow) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.slug)
        compositeEncoder.encodeSerializableElement(descriptor, 1, b_2, value.createdAt)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
