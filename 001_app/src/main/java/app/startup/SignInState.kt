package app.startup

/**
 * Whether the app's API knows the signed-in user, as StartupRouter.resolveSignInState tells it.
 */
enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT_V1_USER,
    SIGNED_OUT_NEW_USER,
}
