package app.startup

/**
 * Whether the app's API knows the signed-in user, as StartupRouter.resolveSignInState tells it; the
 * launch (SignInLauncher) goes on by its order: home, the sign-in screen (or the link the app was
 * opened with), or a new authorization whose start destination it routes to.
 */
enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT_NEW_USER,
    SIGNED_OUT_V1_USER,
}
