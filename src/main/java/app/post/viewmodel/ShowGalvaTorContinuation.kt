/*
 * Emits a NavigateToGalvaTor event on the view model's events flow for a single post slug,
 * suspending for as long as that emit suspends.
 */
package app.post.viewmodel

import app.dranetra.NavigateToGalvaTor
import feature.post_timeline.model.ReactionTypeModel

/**
 * Forwards its arguments unchanged into one NavigateToGalvaTor event.
 */
internal suspend fun PostViewModel.showGalvaTor(
    timelinePostSlug: String,
    reactionTypes: ArrayList<ReactionTypeModel>,
    selectedReactionType: ReactionTypeModel
) {
    events.emit(
        NavigateToGalvaTor(
            timelinePostSlug,
            reactionTypes,
            selectedReactionType
        )
    )
}
