package posts

import feature.post_timeline.model.ReactionTypeModel

/**
 * What a post's screen asks the navigator for; ActionHandler kind 27 carries it out.
 */
interface PostAction

data class OpenDetailAction(val slug: String?) : PostAction

data class PostSlugAction(val slug: String) : PostAction

data class OpenAvatarAction(val displayName: String, val username: String, val imageUri: String) : PostAction

data class AuthorProfileAction(val slug: String) : PostAction

data class PostReactionsAction(
    val timelinePostSlug: String,
    val reactionTypes: List<ReactionTypeModel>,
    val selectedReactionType: ReactionTypeModel
) : PostAction

data class PostLinkAction(val link: String) : PostAction
