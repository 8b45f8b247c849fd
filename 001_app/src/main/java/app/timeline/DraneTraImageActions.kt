package app.timeline

/**
 * What the image viewer screen calls back into.
 */
interface DraneTraImageActions
