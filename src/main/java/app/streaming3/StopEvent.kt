package app.streaming3

/**
 * What the streaming view model sends on its eventFlow once the stream has been stopped.
 */
data object StopEvent
