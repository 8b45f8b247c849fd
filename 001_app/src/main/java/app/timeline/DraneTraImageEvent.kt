package app.timeline

/**
 * The image viewer's one UI event, sent by DraneTraImageViewModel.sendEvent.
 */
data object DraneTraImageEvent
