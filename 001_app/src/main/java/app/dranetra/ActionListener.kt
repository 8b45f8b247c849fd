package app.dranetra

import android.net.Uri
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel

/**
 * What the timeline screen can ask of its view model; TimelineViewModel is the one listener.
 */
interface ActionListener {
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

    // A media type filter tap (StreamActionThunk kind 14) selects that tab.
    fun onMediaTypeFilterClick(filterMode: FilterMode) = selectTab(filterMode)
}
