/*
 * A kotlinx.serialization serializer for a timeline post entry with five required elements: the
 * post, its reactions, attached image URLs, a comment count and the latest commenting users. The
 * file-level suppressions and opt-in give it access to the library's internal GeneratedSerializer
 * and PluginGeneratedSerialDescriptor. The descriptor built in init fixes each element's index, 0
 * to 4, and childSerializers, deserialize and serialize all use those indices. The three lists
 * take their serializers from the model's companion serializers array; the post uses
 * TimelinePostSerializer and the count uses Int's serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import models.TimelinePostReactionsInner as Reaction

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object GetV2TimelinePosts200ResponseTimelinePostsInnerSerializer : GeneratedSerializer<GetV2TimelinePosts200ResponseTimelinePostsInner> {

    override val descriptor: SerialDescriptor

    init {
        // The order of addElement calls sets indices 0 to 4, and false marks every element as not
        // optional.
        val h = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInner", this, 5)
        h.addElement("timelinePost", false)
        h.addElement("reactions", false)
        h.addElement("attachedImageUrls", false)
        h.addElement("commentCount", false)
        h.addElement("latestCommentingUsers", false)
        descriptor = h
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val s = GetV2TimelinePosts200ResponseTimelinePostsInner.serializers
        // Order must match the descriptor; each !! throws if the companion array has null at slot
        // 1, 2 or 4, and slots 0 and 3 are not read from it.
        return arrayOf(TimelinePostSerializer, s[1]!!, s[2]!!, Int.serializer(), s[4]!!)
    }

    override fun deserialize(decoder: Decoder): GetV2TimelinePosts200ResponseTimelinePostsInner {
        val d = decoder.beginStructure(descriptor)
        // Bit mask of decoded elements: element n sets bit 1 shl n, so with all five read it is
        // 1+2+4+8+16 = 31.
        var seen = 0
        var timelinePost: TimelinePost? = null
        var reactions: List<Reaction>? = null
        var attachedImageUrls: List<String>? = null
        // Unlike the nullable locals, this placeholder cannot show whether the count was read;
        // only bit 8 of seen records that.
        var commentCount: Int = 0
        var latestCommentingUsers: List<LatestCommentingUser>? = null
        val s = GetV2TimelinePosts200ResponseTimelinePostsInner.serializers
        if (d.decodeSequentially()) {
            // sequential mode: every element is present, in declaration order
            for (index in 0..4) {
                when (index) {
                    0 -> {
                        timelinePost = d.decodeSerializableElement(descriptor, index, TimelinePostSerializer, timelinePost).also { seen = seen or 1 }
                    }
                    1 ->{
                        reactions = d.decodeSerializableElement(descriptor, index, s[1] as KSerializer<List<Reaction>>, reactions).also { seen = seen or 2 }
                    }
                    2 ->{
                        attachedImageUrls = d.decodeSerializableElement(descriptor, index, s[2] as KSerializer<List<String>>, attachedImageUrls).also { seen = seen or 4 }
                    }
                    3 -> {
                        commentCount = d.decodeIntElement(descriptor, index).also { seen = seen or 8 }
                    }
                    4 ->{
                        latestCommentingUsers = d.decodeSerializableElement(descriptor, index, s[4] as KSerializer<List<LatestCommentingUser>>, latestCommentingUsers).also { seen = seen or 0x10 }
                    }
                }
            }
        } else {
            while (true) {
                // Keyed mode may deliver elements in any order, and each one sets its bit when it
                // is read.
                val index = d.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE)
                    break
                // Any index outside 0 to 4 throws UnknownFieldException.
                when (index) {
                    0 -> {
                        timelinePost = d.decodeSerializableElement(descriptor, index, TimelinePostSerializer, timelinePost).also { seen = seen or 1 }
                    }
                    1 ->{
                        reactions = d.decodeSerializableElement(descriptor, index, s[1] as KSerializer<List<Reaction>>, reactions).also { seen = seen or 2 }
                    }
                    2 ->{
                        attachedImageUrls = d.decodeSerializableElement(descriptor, index, s[2] as KSerializer<List<String>>, attachedImageUrls).also { seen = seen or 4 }
                    }
                    3 -> {
                        commentCount = d.decodeIntElement(descriptor, index).also { seen = seen or 8 }
                    }
                    4 ->{
                        latestCommentingUsers = d.decodeSerializableElement(descriptor, index, s[4] as KSerializer<List<LatestCommentingUser>>, latestCommentingUsers).also { seen = seen or 0x10 }
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs before the missing-field check, so the decoder closes the object even
        // when that check then throws.
        d.endStructure(descriptor)
        // Example: with commentCount absent, seen is 1+2+4+16 = 23; 23 and 31 is 23, not 31, so
        // throwMissingFieldException names commentCount from the descriptor.
        if ((seen and 31) != 31) throwMissingFieldException(seen, 31, descriptor)
        // This is reached only with all five bits set, so a decode call has assigned every local
        // before these casts.
        return GetV2TimelinePosts200ResponseTimelinePostsInner(
            timelinePost = timelinePost as TimelinePost,
            reactions = reactions as List<Reaction>,
            attachedImageUrls = attachedImageUrls as List<String>,
            commentCount = commentCount as Int,
            latestCommentingUsers = latestCommentingUsers as List<LatestCommentingUser>,
        )
    }


    /**
     * Writes all five elements every time, in descriptor order, with the same serializers that
     * deserialize reads with.
     */
    override fun serialize(encoder: Encoder, value: GetV2TimelinePosts200ResponseTimelinePostsInner) {
        val d = encoder.beginStructure(descriptor)
        d.encodeSerializableElement(descriptor, 0, TimelinePostSerializer, value.timelinePost)
        val s = GetV2TimelinePosts200ResponseTimelinePostsInner.serializers
        d.encodeSerializableElement(descriptor, 1, s[1] as KSerializer<List<Reaction>>, value.reactions)
        d.encodeSerializableElement(descriptor, 2, s[2] as KSerializer<List<String>>, value.attachedImageUrls)
        d.encodeIntElement(descriptor, 3, value.commentCount)
        d.encodeSerializableElement(descriptor, 4, s[4] as KSerializer<List<LatestCommentingUser>>, value.latestCommentingUsers)
        d.endStructure(descriptor)
    }
}
