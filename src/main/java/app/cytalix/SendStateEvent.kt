package app.cytalix

/**
 * Sent by observeSendState; it carries nothing, the screen shows the send state from the post
 * state itself.
 */
data object SendStateEvent : CytaLixDestinationEvent
