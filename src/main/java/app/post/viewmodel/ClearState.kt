package app.post.viewmodel

/**
 * Sent on the post view model's events to have its screen clear what it shows.
 */
data object ClearState : NavigationEvent
