/*
 * Holds a user record. slug, username, displayName, iconUrl and biography are required strings,
 * while avatarImageUrl, selectedAvatarSlug, birthdate and region may be null.
 */
package models

import kotlinx.serialization.Serializable
import sd.e_2
import sd.h_2

@Serializable
data class UserWithPrivateInfo (
    val slug: kotlin.String,
    val createdAt: e_2,
    val updatedAt: e_2,
    val username: kotlin.String,
    val displayName: kotlin.String,
    val iconUrl: kotlin.String,
    val biography: kotlin.String,
    val avatarImageUrl: kotlin.String?,
    val selectedAvatarSlug: kotlin.String?,
    val birthdate: h_2?,
    val region: kotlin.String?
) {

    companion object

}
