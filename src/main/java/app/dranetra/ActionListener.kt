package app.dranetra

import android.net.Uri
import app.livecomments.CommentsActionListener
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel

/**
 * What the timeline screen can ask of its view model; TimelineViewModel is the one listener. A post
 * row's author and report clicks (SignInCallbacks kinds 18 and 19) reach it as a CommentsActionListener.
 */
interface ActionListener : CommentsActionListener {
    fun addReaction(timelinePostSlug: String, reactionType: ReactionTypeModel)
    fun submitReaction(timelinePostSlug: String, reactionType: ReactionTypeModel)
    fun loadCurrentUser()
    fun refresh()
    fun followUser(targetUsername: String)
    fun openUserProfile(userSlug: String)
    fun getPostSlug(): String
    fun selectTab(tab: FilterMode)
    fun openTab(tab: FilterMode)
    fun setPendingReaction(timelinePostSlug: String, showKeyboard: Boolean)
    fun onPostChanged(post: PostModel)
    fun attachImage(uri: Uri, timelinePostSlug: String)
    fun dismissDialog()

    /**
     * TaskFunction kind 21 and ProfileEditFunction kind 12 call this; no listener in the code
     * overrides it, so by default nothing happens.
     */
    fun onAction() {}

    /** The author's profile. */
    override fun onUserClick(userSlug: String) = openUserProfile(userSlug)

    /** The report form for the post of this slug (followUser shares its address). */
    override fun onReportClick(link: String) = followUser(link)

    // A media type filter tap (StreamActionThunk kind 14) selects that tab.
    fun onMediaTypeFilterClick(filterMode: FilterMode) = selectTab(filterMode)
}
