package app.account

/**
 * Use case of the account's invite link, one per activity's retained scope.
 */
class AccountUseCase
