package app.profile

/**
 * Holds what the sign-up screens have entered, shared by their view models.
 */
object ProfileInputRepository
