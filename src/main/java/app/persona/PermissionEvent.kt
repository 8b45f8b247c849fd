package app.persona

/**
 * What MainViewModel asks the screen to do: start the camera permission request, or go back to
 * the app top.
 */
sealed interface PermissionEvent

data object CameraPermission : PermissionEvent

data object NonInvitationRoute : PermissionEvent
