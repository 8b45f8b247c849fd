/*
 * An action carrying the user details and share URL for the invite-link screen.
 */
package app.profile3

data class NavigateToMyProfileInviteLink(val userName: String, val displayName: String, val userIconUrl: String, val shareUrl: String): ProfileAction
