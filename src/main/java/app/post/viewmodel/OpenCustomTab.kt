/*
 * Navigation event carrying the URL to show in a custom tab.
 */
package app.post.viewmodel

data class OpenCustomTab(val url: String) : NavigationEvent
