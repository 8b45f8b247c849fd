/*
 * Holds one required string, reactionTypeSlug, with value-based equality and hashing. Besides the
 * primary constructor, it has a mask-checking constructor that is used when a serializer builds
 * the object and that fails if the key was never read.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable()
class DeleteTimelinePostReactionRequestReaction(

    @SerialName(value = "reactionTypeSlug") @Serializable val reactionTypeSlug: kotlin.String

) {

    // For the serializer: the mask must show the key was read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, reactionTypeSlug: String) : this(
        reactionTypeSlug.also { if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, DeleteReactionRequestReactionSerializer.descriptor) })

    override fun toString(): kotlin.String  = buildString {
        append("DeleteV2TimelinePostsByTimelinePostSlugReactionsRequestReaction(")
        append("reactionTypeSlug=").append(reactionTypeSlug)
        append(")")
    }

    /**
     * The hash is just the slug's hash, which keeps it consistent with equals, since that is the
     * only compared field.
     */
    override fun hashCode(): kotlin.Int {
        var result = reactionTypeSlug.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means an instance never equals an object of any
        // other type, even one holding the same slug.
        if (other == null || this::class != other::class) return false

        other as DeleteTimelinePostReactionRequestReaction

        if (reactionTypeSlug != other.reactionTypeSlug) return false

        return true
    }

}
