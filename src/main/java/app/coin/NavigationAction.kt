package app.coin

/**
 * Where the home screen's coin view model sends the app: the post composer or the coin list.
 */
sealed interface NavigationAction

data object NavigateToCoinList : NavigationAction
