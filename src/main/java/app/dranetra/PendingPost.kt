package app.dranetra

/**
 * A post waiting to be written; post is its attachment image's URI, as the create screen takes it.
 */
data class PendingPost(val post: String?)
