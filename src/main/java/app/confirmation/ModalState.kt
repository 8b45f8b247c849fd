package app.confirmation

/**
 * The dialog the confirmation screen shows over itself; errors go through the app's dialog events.
 */
enum class ModalState { None }
