package app.dateofbirth

/**
 * The dialog the birthday screen shows over itself.
 */
sealed interface ModalState
