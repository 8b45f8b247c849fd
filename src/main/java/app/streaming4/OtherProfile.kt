package app.streaming4

/**
 * Another user's profile, opened over the stream.
 */
data class OtherProfile(val userSlug: String) : ModalState
