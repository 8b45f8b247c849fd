package app.platform

/**
 * A module of the view model component; it holds no state.
 */
class DialogTemplates
