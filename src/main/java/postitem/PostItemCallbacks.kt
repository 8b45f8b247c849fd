package postitem

import app.dranetra.ActionListener
import feature.post_timeline.model.PostModel

/**
 * A timeline row's callback on its own post; kind 2 (the one the row makes) opens the post's details.
 */
class PostItemCallbacks(val kind: Int, val listener: ActionListener, val post: PostModel) : () -> Unit {
    override fun invoke() = listener.onPostChanged(post)
}
