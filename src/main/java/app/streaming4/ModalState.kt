package app.streaming4

/**
 * The dialog a live stream screen shows: none (CommonStateDefault), a progress indicator
 * (Loading), an ErrorDialog or another user's profile (OtherProfile).
 */
sealed interface ModalState {
    data object Loading : ModalState
}

data object CommonStateDefault : ModalState
