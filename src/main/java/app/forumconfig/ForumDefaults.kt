package app.forumconfig

/**
 * Module of the face tracking repository's binding; it holds no state.
 */
object ForumDefaults
