/*
 * Navigation event that carries a single post slug.
 */
package app.dranetra

data class NavigateToPostDetails(val slug: String) : NavigationEvent
