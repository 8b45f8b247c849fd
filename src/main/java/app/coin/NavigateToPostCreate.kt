/*
 * Action that opens post creation with an optional attachment image.
 */
package app.coin

data class NavigateToPostCreate(val attachmentImageUri: String?) : NavigationAction
