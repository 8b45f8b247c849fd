package livestart

/**
 * The home screen's request to start a live stream.
 */
data object StartStreamAction
