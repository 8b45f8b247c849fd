/*
 * Immutable post-creation screen state, updated through copy, as in loadSharedImage.
 */
package app.cytalix

data class PostCreateState(
    val post: String,
    val placeholder: String,
    val selectedImages: List<PostCreateAction>,
    val modalState: PostModalState,
    val isSending: Boolean
)
