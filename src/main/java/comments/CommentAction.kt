package comments

/**
 * What the comments screen asks for; ActionHandler kind 24 carries it out.
 */
sealed interface CommentAction

data class CommentAuthorAction(
    val userSlug: String,
    val displayName: String,
    val userName: String,
    val isOwnProfile: Boolean
) : CommentAction

data class CommentLinkAction(val link: String) : CommentAction

data object CommentBackAction : CommentAction
