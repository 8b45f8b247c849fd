/*
 * Navigation event with a post slug, reaction-type ArrayList and selected type, typed as both
 * NavigationEvent interfaces.
 */
package app.dranetra

import feature.post_timeline.model.ReactionTypeModel
import java.util.ArrayList

data class NavigateToGalvaTor(val timelinePostSlug: String,
                                  val reactionTypes: ArrayList<ReactionTypeModel>,
                                  val selectedReactionType: ReactionTypeModel) : NavigationEvent,
        app.post.viewmodel.NavigationEvent
