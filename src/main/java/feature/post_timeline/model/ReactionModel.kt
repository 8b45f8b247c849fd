/*
 * Pairs a reaction type with its count and whether the current user reacted.
 */
package feature.post_timeline.model

data class ReactionModel(
    val count: Int,
    val hasCurrentUserReacted: Boolean,
    val reactionType: ReactionTypeModel
)
