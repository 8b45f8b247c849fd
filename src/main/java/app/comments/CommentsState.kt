package app.comments

// The comment input of a comments screen: its text, and whether a comment is being sent.
data class CommentsState(val commentText: String, val isSending: Boolean)
