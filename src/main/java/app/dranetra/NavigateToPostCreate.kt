/*
 * Navigation event whose attachment image URI may be null.
 */
package app.dranetra

data class NavigateToPostCreate(val attachmentImageUri: String?) : NavigationEvent
