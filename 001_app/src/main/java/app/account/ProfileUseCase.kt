package app.account

/**
 * Opens the support form pages (such as reporting an account), one per activity's retained scope.
 */
class ProfileUseCase
