package app.editor

// The post editor: its text, the tags added to it, and whether it is busy.
data class EditorState(val text: String, val tags: List<EditorTag>, val status: EditorStatus)

data class EditorTag(val label: String)

enum class EditorStatus { Idle, Loading }

// Characters as a reader counts them: a surrogate pair is one.
fun countCharacters(text: String): Int = text.codePointCount(0, text.length)
