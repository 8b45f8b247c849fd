/*
 * Navigation event carrying the slug of the other profile to open.
 */
package app.post.viewmodel

data class NavigateToOtherProfile(val slug: String) : NavigationEvent
