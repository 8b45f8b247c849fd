/*
 * An action carrying the profile fields that prefill the edit-profile screen.
 */
package app.profile3

data class NavigateToMyProfileEdit(val displayName: String, val biography: String, val iconUri: String): ProfileAction
