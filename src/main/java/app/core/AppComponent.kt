package app.core

/**
 * The app core's component; [Defaults] holds the one shared instance.
 */
class AppComponent
