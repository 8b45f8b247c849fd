package app.profile

/**
 * What the coin list sheet asks the navigator for; app.coin.NavigationActionHandler kind 1 carries
 * it out.
 */
sealed interface ProfileAction

data class OpenLinkAction(val url: String) : ProfileAction

data object CloseAction : ProfileAction
