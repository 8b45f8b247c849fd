package app.profile2

/**
 * Load status of one of the two follower lists.
 */
sealed interface ProfileStatus {
    data object Idle : ProfileStatus
    data object Loading : ProfileStatus
    data object Loaded : ProfileStatus
    data class ShowError(val message: String) : ProfileStatus
}
