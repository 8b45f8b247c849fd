/*
 * Navigation event carrying a timeline post slug, its reaction types and the chosen one.
 */
package app.post.viewmodel

import feature.post_timeline.model.ReactionTypeModel

data class NavigateToGalvaTor(
    val timelinePostSlug: String,
    val reactionTypes: ArrayList<ReactionTypeModel>,
    val selectedReactionType: ReactionTypeModel
) : NavigationEvent
