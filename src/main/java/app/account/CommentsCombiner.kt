package app.account

import app.serializers.Comment

/**
 * Combines a stream's comments with its stream document: kind 3 gives the comments, in the
 * query's order, each as its sender and text ("sender: text"), again whenever either changes.
 */
class CommentsCombiner(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(comments: Any?, stream: Any?): Any? = when (kind) {
        else -> (comments as List<Comment>).map { "${it.sendingUser}: ${it.text}" }
    }
}
