package postmenu

import android.net.Uri
import app.dranetra.ActionListener
import feature.post_timeline.model.ReactionTypeModel

/**
 * A timeline row's two-argument callback, shared by every row: kind 5 an attached image clicked (its
 * uri, the post's slug), kind 6 a reaction selected and kind 7 a reaction long pressed (the post's slug,
 * the reaction type).
 */
class PostMenuCallbacks(val listener: ActionListener, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        5 -> listener.attachImage(p1 as Uri, p2 as String)
        6 -> listener.submitReaction(p1 as String, p2 as ReactionTypeModel)
        else -> listener.addReaction(p1 as String, p2 as ReactionTypeModel)
    }
}
