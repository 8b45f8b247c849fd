package app.overlay

/**
 * The overlay's dialog once it is closed.
 */
data object OverlayClosed
