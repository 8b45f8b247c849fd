package app.links

import app.ui.UiAction

/**
 * What the licenses screen asks for; NavActionHandler kind 1 carries it out.
 */
interface LinkAction

data object DismissAction : LinkAction

// The about screen's way to the licenses screen.
data object LicensesAction : UiAction
