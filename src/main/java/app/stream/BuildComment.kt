package app.stream

/**
 * The comment after the viewer typed: the field's new text replaces the current comment.
 */
fun StreamHandles.buildComment(text: String, current: String): String = text
