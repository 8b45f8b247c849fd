package app.confirmation

/**
 * What the confirmation screen calls on its view model.
 */
interface ConfirmationActions
