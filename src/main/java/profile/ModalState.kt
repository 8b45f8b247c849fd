package profile

/**
 * The dialog shown over the other profile screen.
 */
sealed interface ModalState

data object NoModal : ModalState
