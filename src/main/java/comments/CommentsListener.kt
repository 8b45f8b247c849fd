package comments

/**
 * What the comments screen, its pages, its add button and its modal call back into.
 */
interface CommentsListener {
    fun onScreenShown()
    fun onRefresh(viewMode: CommentsViewMode)
    fun onAddCommentClick()
    fun onModalDismissRequest()
}
