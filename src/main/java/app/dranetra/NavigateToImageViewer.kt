/*
 * Navigation event carrying a display name, username and image URI string.
 */
package app.dranetra

data class NavigateToImageViewer(val displayName: String,
                                 val username: String,
                                 val imageUri: String) : NavigationEvent
