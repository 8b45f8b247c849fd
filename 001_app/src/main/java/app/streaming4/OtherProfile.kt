package app.streaming4

/**
 * A ModalState case that holds another user's slug.
 */
data class OtherProfile(val userSlug: String) : ModalState
