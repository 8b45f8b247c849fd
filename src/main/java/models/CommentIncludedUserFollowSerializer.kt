/*
 * Converts CommentIncludedUserFollow to and from any kotlinx.serialization format as a structure
 * with two required elements, slug and createdAt. The descriptor fixes the serial name and the
 * element order. childSerializers, deserialize and serialize all rely on slug being index 0 and
 * createdAt being index 1. Decoding records which elements arrived in a bit mask and fails if
 * either one is missing, while encoding always writes both. The file-level Suppress lets the code
 * reach internal library members such as throwMissingFieldException.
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
public object CommentIncludedUserFollowSerializer: GeneratedSerializer<CommentIncludedUserFollow> {
    /**
     * The serial name given here is the one reported in missing-field errors, and the false passed
     * to each addElement call marks that element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInnerFollowFromCurrentUser", this, 2).apply {
        addElement("slug", false,)
        addElement("createdAt", false,)
    }

    /**
     * The serializers are returned in element index order, so b_2 must stay second to match
     * createdAt at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            b_2,
        )
    }

    override fun deserialize(decoder: Decoder): CommentIncludedUserFollow {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var slug: String? = null
        var createdAt: e_2? = null
        var bitMask0 = 0
        // When the format promises elements in declared order, both are read directly without
        // index lookups and the mask is set to 3, which is bits 1 and 2 together.
        if (compositeDecoder.decodeSequentially()) {
            slug = compositeDecoder.decodeStringElement(descriptor, 0)
            createdAt = compositeDecoder.decodeSerializableElement(descriptor, 1, b_2, null)
            bitMask0 = 3
        } else {
            var index_ = 0
            var input_ = true
            while (input_) {
                // An index of -1 ends the loop, and any index other than 0, 1 or -1 is rejected.
                index_ = compositeDecoder.decodeElementIndex(descriptor)
                when (index_) {
                    0 -> {
                            slug = compositeDecoder.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                    1 -> {
                            // The value read so far is passed back in as the previous value, so a
                            // repeated createdAt key is decoded with the earlier result available.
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
            // For example, input holding only slug leaves the mask at 1; 1 and 3 is 1, so the
            // error names createdAt, the element whose bit is unset.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return CommentIncludedUserFollow(
            slug = slug!!,
            createdAt = createdAt!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CommentIncludedUserFollow) {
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
