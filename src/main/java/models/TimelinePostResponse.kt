/*
 * Holds a timeline post response with four required parts: the post, its reaction list, its
 * attached image URLs and an included block. A secondary constructor that takes a seen mask and
 * nullable values lets a serializer build an instance only after all four bits are confirmed.
 * toString, equals and hashCode each cover all four fields, and the companion lists one serializer
 * per property in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable()
class TimelinePostResponse(

    @SerialName(value = "timelinePost") @Serializable val timelinePost: TimelinePost,
    @SerialName(value = "reactions") @Serializable val reactions: kotlin.collections.List<ReactionCount>,
    @SerialName(value = "attachedImageUrls") @Serializable val attachedImageUrls: kotlin.collections.List<kotlin.String>,
    @SerialName(value = "included") @Serializable val included: GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded

) {

    // For the serializer: the mask must show all four keys were read, checked before any `!!`
    constructor(seen1: Int, timelinePost: TimelinePost?, reactions: List<ReactionCount>?, attachedImageUrls: List<String>?, included: GetV2TimelinePostsByTimelinePostSlug200ResponseIncluded?) : this(
        timelinePost.also { if (15 != (seen1 and 15)) throwMissingFieldException(seen1, 15, TimelinePostResponseSerializer.descriptor) }!!,
        reactions!!, attachedImageUrls!!, included!!)

    override fun toString(): kotlin.String  = buildString {
        // The printed label differs from this class's name.
        append("GetV2TimelinePostsByTimelinePostSlug200Response(")
        append("timelinePost=").append(timelinePost).append(", ")
        append("reactions=").append(reactions).append(", ")
        append("attachedImageUrls=").append(attachedImageUrls).append(", ")
        append("included=").append(included)
        append(")")
    }

    /**
     * The list hashes depend on element order, so the same reactions in a different order give a
     * different hash.
     */
    override fun hashCode(): kotlin.Int {
        // This uses the same fold with multiplier 31 over the four fields in declaration order,
        // and Int overflow wraps.
        var result = timelinePost.hashCode()
        result = 31 * result + (reactions.hashCode())
        result = 31 * result + (attachedImageUrls.hashCode())
        result = 31 * result + (included.hashCode())
        return result
    }

    /**
     * This requires the exact same runtime class, then compares the four fields with ==, which
     * calls each field's own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimelinePostResponse

        if (timelinePost != other.timelinePost) return false
        // Lists are compared element by element in order.
        if (reactions != other.reactions) return false
        if (attachedImageUrls != other.attachedImageUrls) return false
        if (included != other.included) return false

        return true
    }

    companion object {
        /**
         * Index i pairs with the i-th constructor property: the post, the reactions list, the
         * image URL strings and the included block. Changing the property order means changing
         * this array with it.
         */
        val fieldSerializers = arrayOf<KSerializer<*>>(TimelinePostSerializer, ListSerializer(ReactionsInnerSerializer), ListSerializer(String.serializer()), TimelinePostsIncludedSerializer)
    }
}
