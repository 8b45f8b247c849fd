/*
 * Holds a like count as a request body that LikeRequestSerializer reads and writes. The second
 * constructor lets that serializer build an instance and rejects input where likeCount was never
 * read.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * @param likeCount
 */
@Serializable(with = LikeRequestSerializer::class)
data class LikeRequest (

    val likeCount: Int

) {

    // For the serializer: a missing likeCount throws
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, likeCount: Int) : this(likeCount) {
        // Bit 0 of seen1 marks likeCount as read. For example, seen1 = 0 gives 0 and 1 = 0, which
        // differs from 1, so the missing-field exception is thrown.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, LikeRequestSerializer.descriptor)
        }
    }

    /**
     * The text form carries the API model's name rather than this class's name.
     */
    override fun toString(): String =
        "PostV2StreamsByStreamSlugLikeRequest(likeCount=$likeCount)"
}
