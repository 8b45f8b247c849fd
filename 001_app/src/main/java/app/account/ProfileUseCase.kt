package app.account

/**
 * Use case of the profile screens, one per activity's retained scope.
 */
class ProfileUseCase
