package profile.photo

/**
 * Whether the profile photo is being uploaded.
 */
data class LoadingState(val loading: Boolean)
