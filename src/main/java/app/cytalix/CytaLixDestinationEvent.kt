/*
 * One-off screen events: AwaitSendResult opens the image picker in CytaLixEventHandler; the others
 * show a post or validation error, or go back.
 */
package app.cytalix

import com.fenvivia.persona.domain.error.DraneTraValidationError

/**
 * One-off events CytaLixViewModel sends to the post-create screen.
 */
sealed interface CytaLixDestinationEvent {
    data object ShowPostError : CytaLixDestinationEvent
    data object AwaitSendResult : CytaLixDestinationEvent
    data class ShowValidationError(val error: DraneTraValidationError) : CytaLixDestinationEvent
    data object GoBack : CytaLixDestinationEvent
}
