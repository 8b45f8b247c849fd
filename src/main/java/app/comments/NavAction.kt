package app.comments

/**
 * Where the comment sheet asks to go; StreamingNavGraphBuilder (mode 1) carries it out.
 */
sealed interface NavAction

/** A user's profile, by its slug. */
data class NavigateToUserProfile(val userId: String) : NavAction

/** A page in a custom tab. */
data class OpenCustomTab(val url: String) : NavAction
