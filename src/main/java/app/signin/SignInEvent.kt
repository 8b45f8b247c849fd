package app.signin

/**
 * What the sign-in screens send to their navigation.
 */
sealed interface SignInEvent {
    /**
     * Signed in: the app starts.
     */
    data object Start : SignInEvent
}
