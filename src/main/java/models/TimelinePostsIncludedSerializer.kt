/*
 * Serializes GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded as a structure with one
 * required element, users, a list of IncludedUsersInner. It does not build its own list
 * serializer; it takes slot 0 of that class's serializers array, so the descriptor's child type,
 * decoding and encoding all depend on that one slot. Decoding either reads the single element
 * directly or loops over element indices with a one-bit seen mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInner as IncludedUsersInner
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TimelinePostsIncludedSerializer : GeneratedSerializer<GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded> {
    /**
     * The count 1 must match the single addElement call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded", this, 1).apply {
            addElement("users", isOptional = false)
        }

    /**
     * This returns the same index-0 serializer that deserialize and serialize use, so the reported
     * child type agrees with what is actually read and written.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded.serializers[0]
    )

    override fun deserialize(decoder: Decoder): GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded = decoder.decodeStructure(descriptor) {
        // The array is read once per call and shared by both decoding branches.
        val serializers = GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded.serializers
        var seen = 0
        var users: List<IncludedUsersInner>? = null
        if (decodeSequentially()) {
            // The cast is unchecked. It only holds while serializers[0] is a serializer for
            // List<IncludedUsersInner>, and reordering that array breaks every index-0 use in this file.
            users = decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<IncludedUsersInner>>, null)
            seen = 1
        } else {
            while(true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The earlier users value is passed in, so a repeated users element goes
                        // to the list serializer along with the previous list; that serializer
                        // decides whether to merge or replace.
                        users = decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<IncludedUsersInner>>, users)
                        // This sets the only bit; if users never arrives, seen stays 0 and the
                        // check below throws.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required; report the ones that were absent
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)

        // users!! cannot throw once the mask check has passed.
        GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded(
            users = users!!
        )
    }

    /**
     * users is always encoded, even when the list is empty, using the same unchecked index-0 cast
     * as deserialize.
     */
    override fun serialize(encoder: Encoder, value: GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded) = encoder.encodeStructure(descriptor) {
        val serializer = GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded.serializers[0] as KSerializer<List<IncludedUsersInner>>
        encodeSerializableElement(descriptor, 0, serializer, value.users)
    }
}
