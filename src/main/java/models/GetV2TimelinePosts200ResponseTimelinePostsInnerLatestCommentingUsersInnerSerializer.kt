/*
 * Converts a LatestCommentingUser to and from a structure with one required element, user, whose
 * value LatestCommentingUserSerializer handles. The descriptor, childSerializers, deserialize and
 * serialize all use element index 0, so the element name, the child serializer and the decoding
 * branches must change together. Decoding reads the element either in one sequential step or
 * through a loop over the indexes the decoder reports. A bit mask records whether user was seen,
 * and the object is built only if it was.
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
* Values: user
*/
@OptIn(InternalSerializationApi::class)
object GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInnerSerializer : GeneratedSerializer<LatestCommentingUser> {

    /**
     * The false flag marks user as not optional, which is why deserialize requires bit 0b1 to be
     * set.
     */
    override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInner", this, 1).apply {

    addElement("user",false)

    }

    override fun childSerializers(): Array<KSerializer<*>>
    = arrayOf(

    LatestCommentingUserSerializer

    )

    override fun deserialize(decoder: Decoder): LatestCommentingUser {

    val descriptor = this.descriptor

    val composite = decoder.beginStructure(descriptor)

    var userDelegate : LatestCommentingUser2? = null

    var bitField = 0

    // In sequential mode the decoder supplies elements in declaration order, so the single element
    // is read directly and counted as present.
    if (composite.decodeSequentially()) {

    userDelegate = composite.decodeSerializableElement(descriptor, 0, LatestCommentingUserSerializer, null)
    bitField = 0b1
    } else {

        // Otherwise the decoder reports element indexes in the order the input holds them, until
        // DECODE_DONE. Any index other than 0 is rejected with UnknownFieldException.
        mainloop@ while (true) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {

                CompositeDecoder.DECODE_DONE -> {

                    break@mainloop

                }

                0 ->{
                // A repeated user key is decoded again, and the earlier value is passed in as the
                // old value.
                userDelegate = composite.decodeSerializableElement(descriptor, 0, LatestCommentingUserSerializer, userDelegate)
                bitField = 0b1

                }

                else -> throw UnknownFieldException(index)
            }
        }
    }
    // endStructure runs before the missing-field check, so the structure is closed even when the
    // check then throws.
    composite.endStructure(descriptor)

    // every element is required
    if ((bitField and 0b1) != 0b1) throwMissingFieldException(bitField, 0b1, descriptor)

    // The !! holds once the check above passes, because bit 0b1 is set only right after
    // userDelegate is assigned.
    return LatestCommentingUser(

        userDelegate!!

        )
    }

    /**
     * Encoding writes user at index 0, the same index that deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: LatestCommentingUser) {

    val descriptor = this.descriptor

    val composite = encoder.beginStructure(descriptor)

    composite.encodeSerializableElement(descriptor,

        0,

        LatestCommentingUserSerializer,

    value.user

    )

    composite.endStructure(descriptor)

    }
}
