package app.comments

/**
 * What a profile tab's rows call: the author, the report button and the follow button.
 */
interface ProfileTabScreen {
    fun onUserClick(userSlug: String)

    fun onReportClick(link: String)

    fun onFollowClick(userSlug: String)

    fun onTabClick()
}
