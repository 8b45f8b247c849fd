/*
 * Navigation event that carries a single user slug.
 */
package app.dranetra

data class NavigateToUserProfile(val slug: String) : NavigationEvent
