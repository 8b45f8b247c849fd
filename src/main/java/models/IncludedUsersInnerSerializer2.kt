/*
 * Converts the included-user entry to and from a structure that holds a required user and a
 * followFromCurrentUser that must be present but may be null. The user goes through
 * IncludedUserSerializer, and the follow record goes through FollowFromCurrentUserSerializer3,
 * wrapped so that it accepts null. Deserialize collects both elements into locals and marks each
 * one in the seen mask as it is read, and after endStructure it insists on both bits. Serialize
 * writes both elements in index order, including a null follow record.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object IncludedUsersInnerSerializer2 : GeneratedSerializer<GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner", this, 2).apply {
            addElement("user", false)
            // This element is marked not optional even though its value can be null, which matches
            // the @Required annotation on the data class property.
            addElement("followFromCurrentUser", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IncludedUserSerializer,
        FollowFromCurrentUserSerializer3.nullable
    )

    override fun deserialize(decoder: Decoder): GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner {
        val descr = descriptor
        val seq = decoder.beginStructure(descr)
        var seen = 0
        var user: IncludedUser? = null
        var followFromCurrentUser: FollowFromCurrentUser? = null
        when {
            seq.decodeSequentially() -> {
                user = seq.decodeSerializableElement(descr, 0, IncludedUserSerializer)
                // A null value in the input decodes to null here and still counts as present.
                followFromCurrentUser = seq.decodeNullableSerializableElement(descr, 1, FollowFromCurrentUserSerializer3)
                seen = 3
            }
            else -> {
                var bl = true
                while (bl) {
                    when (val i = seq.decodeElementIndex(descr)) {
                        0 -> {
                            user = seq.decodeSerializableElement(descr, 0, IncludedUserSerializer, user)
                            seen = seen or 1
                        }
                        1 -> {
                            followFromCurrentUser = seq.decodeNullableSerializableElement(descr, 1, FollowFromCurrentUserSerializer3, followFromCurrentUser)
                            // Bit 2 is set whether the decoded value is null or not. Example: user
                            // plus followFromCurrentUser set to null gives seen 3 and passes,
                            // while leaving out the key gives seen 1 and throws.
                            seen = seen or 2
                        }
                        -1 -> bl = false
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        seq.endStructure(descr)
        // Both elements are required; a missing one is reported as a missing field.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descr)
        // Only user is asserted non-null, because null is an accepted value for
        // followFromCurrentUser.
        return GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner(user = user!!, followFromCurrentUser = followFromCurrentUser)
    }

    override fun serialize(encoder: Encoder, value: GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner) {
        val descr = descriptor
        val seq = encoder.beginStructure(descr)
        seq.encodeSerializableElement(descr, 0, IncludedUserSerializer, value.user)
        // A null follow record is handed to the encoder as an element rather than skipped.
        seq.encodeNullableSerializableElement(descr, 1, FollowFromCurrentUserSerializer3, value.followFromCurrentUser)
        seq.endStructure(descr)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
