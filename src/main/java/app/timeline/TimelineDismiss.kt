package app.timeline

/**
 * The image viewer's one event: close it (NavigationActionHandler pops the back stack).
 */
data object TimelineDismiss
