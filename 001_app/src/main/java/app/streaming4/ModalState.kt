package app.streaming4

/**
 * The dialog a live stream screen shows: none (CommonStateDefault), an ErrorDialog or another
 * user's profile (OtherProfile).
 */
sealed interface ModalState

data object CommonStateDefault : ModalState
