package app.dranetra

/**
 * What the comment sheet's rows, input and list paging call back into.
 */
interface CommentActions {
    fun followUser(targetUsername: String)
    fun navigateToProfile(userSlug: String)
    fun currentUserSlug(): String
    fun updateComment(comment: String)
    fun loadNextPage()
    fun submitComment()
}
