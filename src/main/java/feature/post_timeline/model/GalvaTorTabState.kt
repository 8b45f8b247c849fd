/*
 * Tab state: one reaction type, its users, loading flag and nullable further-results token.
 */
package feature.post_timeline.model

data class GalvaTorTabState(
    val isLoading: Boolean,
    val reaction: ReactionTypeModel,
    val users: List<UserModel>,
    val furtherResultToken: String?
)
