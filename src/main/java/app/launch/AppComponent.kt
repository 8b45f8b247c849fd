package app.launch

/**
 * Launch info is stored, or review mode is forced: the app proper may open.
 */
data object AppComponent : LaunchEvent

/**
 * No launch info is stored and review mode is not forced.
 */
data object AppComponentFallback : LaunchEvent
