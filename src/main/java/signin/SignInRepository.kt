package signin

/**
 * Handed to AuthSession, which keeps it without reading it.
 */
class SignInRepository(val kind: Int)
