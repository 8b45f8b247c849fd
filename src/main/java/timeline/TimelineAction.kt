package timeline

import feature.post_timeline.model.ReactionTypeModel

/**
 * What the timeline asks the navigator for; ActionHandler kind 26 carries it out.
 */
interface TimelineAction

data object TimelineBackAction : TimelineAction

data class TimelineProfileAction(val slug: String) : TimelineAction

data class TimelineReactionsAction(
    val timelinePostSlug: String,
    val reactionTypes: List<ReactionTypeModel>,
    val selectedReactionType: ReactionTypeModel
) : TimelineAction

data class TimelineLinkAction(val link: String) : TimelineAction
