package app.ui

/**
 * What the about screen asks for; NavActionHandler kind 2 carries it out.
 */
interface UiAction

data object BackAction : UiAction

data class ExternalLinkAction(val url: String) : UiAction
