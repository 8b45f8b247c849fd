/*
 * Converts a ReactionUsersResponse to and from a two-element structure. The first element, users,
 * is a list that uses the serializer in entry 0 of ReactionUsersResponse.childSerializers. The
 * second, furtherResultToken, is a String that may be null. Both elements are declared
 * non-optional, so the token key must be present even when its value is null. Decoding fills two
 * nullable locals and sets bit 0b1 or 0b10 as each element arrives. After endStructure it requires
 * the full mask 0b11 before it builds the response. Serializing writes both elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
* Values: users,furtherResultToken
*/
@OptIn(InternalSerializationApi::class)
object GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseSerializer : GeneratedSerializer<ReactionUsersResponse> {

    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200Response", this, 2).apply {

    // The element names and their order fix indexes 0 and 1, which deserialize and serialize rely
    // on. Each element's bit is 1 shifted left by its index.
    addElement("users",false)

    addElement("furtherResultToken",false)

    }

    /**
     * Element 0 reuses entry 0 of ReactionUsersResponse.childSerializers, and the !! means that entry
     * must be non-null. Element 1 is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>>
    = arrayOf(

    ReactionUsersResponse.childSerializers[0]!!,
    String.serializer().nullable

    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReactionUsersResponse {

    val descriptor = this.descriptor
    
    // Entry 0 is cast to KSerializer<List<UsersInner>> below. The cast is unchecked, hence the
    // suppression.
    val serializers = ReactionUsersResponse.childSerializers

    val composite = decoder.beginStructure(descriptor)

    var usersDelegate : List<UsersInner>? = null

    var furtherResultTokenDelegate : String? = null

    var bitField = 0

    // In sequential mode both elements are read in index order, and the mask is set to 0b11 at
    // once.
    if (composite.decodeSequentially()) {

    usersDelegate = composite.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<UsersInner>>, null)

    furtherResultTokenDelegate = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
    null)
    bitField = 0b11
    } else {

        // In indexed mode elements may arrive in any order. Bits are ORed in, so the mask builds
        // up across iterations. A repeated key is decoded again with the earlier value passed in.
        mainloop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {

                CompositeDecoder.DECODE_DONE -> {

                    break@mainloop

                }

                0 ->{
                usersDelegate = composite.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<UsersInner>>, usersDelegate)
                bitField = bitField or 0b1

                }

                1 ->{
                // A null token decodes to null and still sets bit 0b10, because what counts is
                // that the key is present, not that its value is non-null.
                furtherResultTokenDelegate = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), furtherResultTokenDelegate)
                bitField = bitField or 0b10

                }

                else -> throw UnknownFieldException(index)
            }
        }
    }
    // endStructure closes the input before the mask check. For example, input holding only users
    // leaves bitField at 0b01. 0b01 and 0b11 gives 0b01, which is not 0b11, so
    // throwMissingFieldException throws for furtherResultToken and the constructor below is never
    // reached.
    composite.endStructure(descriptor)

    // every element is required
    if ((bitField and 0b11) != 0b11) throwMissingFieldException(bitField, 0b11, descriptor)

    // usersDelegate is non-null here because bit 0b1 is set only alongside its assignment.
    // furtherResultTokenDelegate may be null.
    return ReactionUsersResponse(

        usersDelegate!!,
        furtherResultTokenDelegate

        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReactionUsersResponse) {

    // Encoding takes the same entry 0 serializer that decoding uses, so users is read and written
    // with one serializer.
    val serializers = ReactionUsersResponse.childSerializers

    val descriptor = this.descriptor

    val composite = encoder.beginStructure(descriptor)

    composite.encodeSerializableElement(descriptor,

        0,

        serializers[0] as KSerializer<List<UsersInner>>,

    value.users

    )

    // A null furtherResultToken goes straight to encodeNullableSerializableElement, which deals
    // with the null case, so no separate branch is needed.
    composite.encodeNullableSerializableElement(descriptor,

        1,

        String.serializer(),

    value.furtherResultToken

    )

    composite.endStructure(descriptor)

    }
}
