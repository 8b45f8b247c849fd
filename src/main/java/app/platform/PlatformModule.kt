package app.platform

/**
 * A module of the singleton and view model components; it holds no state.
 */
class PlatformModule
