package app.signin

/**
 * Where the sign-in screen sends its navigation; NavActionHandler carries it out.
 */
sealed interface NavAction {
    /** Back to the previous screen. */
    data object Back : NavAction

    /** Signed in: on to the main tabs. */
    data object MainTab : NavAction
}
