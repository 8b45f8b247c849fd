package app.account

/**
 * Implemented by SignUpValidator; it declares no members.
 */
interface SignUpService
