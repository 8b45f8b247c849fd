package postactions

import app.dranetra.ActionListener
import feature.post_timeline.model.PostModel

/**
 * A timeline row's callback on its own post; kind 5 (the one the row makes) opens the post's comment
 * sheet, the keyboard not shown at once.
 */
class PostActionCallbacks(val kind: Int, val listener: ActionListener, val post: PostModel) : () -> Unit {
    override fun invoke() = listener.setPendingReaction(post.slug, false)
}
