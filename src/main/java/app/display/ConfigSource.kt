package app.display

/**
 * What switches the avatar engine's display; DisplayController is the one the app uses.
 */
interface ConfigSource
