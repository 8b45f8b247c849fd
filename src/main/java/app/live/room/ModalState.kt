package app.live.room

/**
 * The viewing screen's own modal; a stream starts with UiStateDefault, none shown.
 */
sealed interface ModalState

data object UiStateDefault : ModalState
