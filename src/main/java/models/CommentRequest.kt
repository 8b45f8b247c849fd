/*
 * Wraps one required CommentRequest2 under the key comment; toString prints a different class
 * name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentRequest(

    @SerialName(value = "comment") val comment: CommentRequest2
) {
    override fun toString(): String =
        "PostV2StreamsByStreamSlugCommentsRequest(comment=$comment)"
}
