/*
 * A post-details UI state that holds only the slug of a post.
 */
package notifications

data class NavigateToPost(val postDetailsSlug : String) : PostDetailsUiState()
