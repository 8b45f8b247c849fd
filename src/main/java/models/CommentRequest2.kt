/*
 * Wraps comment text; toString prints it under a longer generated name.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class CommentRequest2 (

    val text: String
) {
    companion object;

    override fun toString(): String = "PostV2StreamsByStreamSlugCommentsRequestComment(text=$text)"
}
