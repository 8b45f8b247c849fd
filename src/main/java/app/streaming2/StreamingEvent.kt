package app.streaming2

/**
 * What the streaming view model asks its route for; ActionHandler kind 5 carries it out.
 */
sealed interface StreamingEvent

data object NavigateBack : StreamingEvent
