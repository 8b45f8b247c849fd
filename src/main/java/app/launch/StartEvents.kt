package app.launch

/**
 * After the launch checks: the signed-in user goes to the home tabs, or a user who must still
 * sign in goes on to the link the app was opened with.
 */
data class OpenHomeEvent(val deepLink: String?) : LaunchEvent

// Where StartupRouter.resolveStartDestination sends a user authorized at launch, one event a
// StartDestination in its order.

/** StartDestination.REGION_SELECT: the registration, from its first step. */
data object SignInSucceededEvent : LaunchEvent

/** StartDestination.AVATAR_EDIT: the avatar type selection. */
data object SignInCancelledEvent : LaunchEvent

/** StartDestination.DISPLAY_NAME_INPUT: the display name step. */
data object SignInFailedEvent : LaunchEvent

/** StartDestination.HOME: the home tabs. */
data object SignInPendingEvent : LaunchEvent
