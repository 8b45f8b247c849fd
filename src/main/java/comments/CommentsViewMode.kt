package comments

/**
 * The comments pager's two pages in tab order (the tabs read All and Following); the empty message
 * is chosen by position.
 */
enum class CommentsViewMode { ALL, FOLLOWING }
