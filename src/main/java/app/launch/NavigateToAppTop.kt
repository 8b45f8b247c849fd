/*
 * Launch event asking for sign-in, carrying the invitation slug or null.
 */
package app.launch

data class NavigateToAppTop(val invitationSlug: String?) : LaunchEvent
