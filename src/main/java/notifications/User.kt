/*
 * An immutable user value that holds the slug, the user and display names, and the icon URL.
 */
package notifications

data class User(val slug : String, val userName : String, val displayName : String, val iconUrl : String)
