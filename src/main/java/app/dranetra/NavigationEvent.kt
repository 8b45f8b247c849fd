package app.dranetra

/**
 * Where the timeline view model sends the app; collected from TimelineViewModel.events.
 */
sealed interface NavigationEvent
