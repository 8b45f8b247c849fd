package app.account

/**
 * Implemented by AuthRepositoryHolder; it declares no members.
 */
interface AuthDataSource
