/*
 * Converts a PostV2StreamsByStreamSlugComments201ResponseIncluded to and from a structure with two
 * required elements. stream sits at index 0 and StreamSerializer handles it; account sits at index
 * 1 and UserSerializer handles it. The same pairing of index and serializer appears in
 * childSerializers, in both decode paths and in serialize, so changing one element means changing
 * all four places. Decoding records each element in bitField, and the object is built only if the
 * mask equals 0b11 after endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
* Values: stream,account
*/
@OptIn(InternalSerializationApi::class)
object PostV2StreamsByStreamSlugComments201ResponseIncludedSerializer : GeneratedSerializer<PostV2StreamsByStreamSlugComments201ResponseIncluded> {

    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.openapitools.client.models.PostV2StreamsByStreamSlugComments201ResponseIncluded", this, 2).apply {

    addElement("stream",false)

    addElement("account",false)

    }

    override fun childSerializers(): Array<KSerializer<*>>
    = arrayOf(

    StreamSerializer,
    UserSerializer

    )

    override fun deserialize(decoder: Decoder): PostV2StreamsByStreamSlugComments201ResponseIncluded {

    val descriptor = this.descriptor

    val composite = decoder.beginStructure(descriptor)

    var streamDelegate : Stream? = null

    var accountDelegate : User? = null

    var bitField = 0

    // In sequential mode both nested objects are decoded in index order, with no previous value
    // passed in.
    if (composite.decodeSequentially()) {

    streamDelegate = composite.decodeSerializableElement(descriptor, 0, StreamSerializer, null)

    accountDelegate = composite.decodeSerializableElement(descriptor, 1, UserSerializer, null)
    bitField = 0b11
    } else {

        // In indexed mode a repeated stream or account key is decoded again with the previous
        // object passed in. Indexes other than 0 and 1 throw UnknownFieldException.
        mainloop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {

                CompositeDecoder.DECODE_DONE -> {

                    break@mainloop

                }

                0 ->{
                streamDelegate = composite.decodeSerializableElement(descriptor, 0, StreamSerializer, streamDelegate)
                bitField = bitField or 0b1

                }

                1 ->{
                accountDelegate = composite.decodeSerializableElement(descriptor, 1, UserSerializer, accountDelegate)
                bitField = bitField or 0b10

                }

                else -> throw UnknownFieldException(index)
            }
        }
    }
    // For example, input holding only account gives bitField 0b10. 0b10 and 0b11 is 0b10, which is
    // not 0b11, so throwMissingFieldException throws for stream and no !! is reached.
    composite.endStructure(descriptor)

    // every element is required
    if ((bitField and 0b11) != 0b11) throwMissingFieldException(bitField, 0b11, descriptor)

    return PostV2StreamsByStreamSlugComments201ResponseIncluded(

        streamDelegate!!,
        accountDelegate!!

        )
    }

    /**
     * Encoding writes stream before account, the order in which sequential decoding reads them.
     */
    override fun serialize(encoder: Encoder, value: PostV2StreamsByStreamSlugComments201ResponseIncluded) {

    val descriptor = this.descriptor

    val composite = encoder.beginStructure(descriptor)

    composite.encodeSerializableElement(descriptor,

        0,

        StreamSerializer,

    value.stream

    )

    composite.encodeSerializableElement(descriptor,

        1,

        UserSerializer,

    value.account

    )

    composite.endStructure(descriptor)

    }
}
