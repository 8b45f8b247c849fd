/*
 * A post-details UI state that holds only the slug of another profile.
 */
package notifications

data class NavigateToOtherProfile(val profileSlug : String) : PostDetailsUiState()
