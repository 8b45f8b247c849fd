package app.livecomments

/**
 * What a comment row calls when its author or its report button is tapped.
 */
interface CommentsActionListener {
    fun onUserClick(userSlug: String)

    fun onReportClick(link: String)
}
