package app.ui4

/**
 * A module of the singleton component; it holds no state.
 */
class UiModule
