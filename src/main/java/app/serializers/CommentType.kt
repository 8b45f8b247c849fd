/*
 * Encoded by CommentTypeSerializer rather than by name; UNKNOWN carries code 0.
 */
package app.serializers

import kotlinx.serialization.Serializable

@Serializable(with = CommentTypeSerializer::class)
enum class CommentType(val code: Int) {
    UNKNOWN(0),
}
