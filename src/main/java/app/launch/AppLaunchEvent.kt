package app.launch

/**
 * A one-shot action of the app-top screen, pending until the view model consumes it.
 */
enum class AppLaunchEvent { DismissEvent }
