package app.livecomments

/**
 * What a post's comments and its card call on their view model: open a user's profile, and
 * report a link.
 */
interface CommentsActionListener {
    fun onUserClick(uid: String)
    fun onReportClick(link: String)
}
