/*
 * User record; avatarImageUrl and selectedAvatarSlug accept null but, lacking defaults, their keys
 * must still appear when decoded.
 */
package models

import datetime.InstantHolder
import kotlinx.serialization.Serializable

@Serializable
data class User (
    val slug: kotlin.String,
    val createdAt: InstantHolder,
    val updatedAt: InstantHolder,
    val username: kotlin.String,
    val displayName: kotlin.String,
    val iconUrl: kotlin.String,
    val biography: kotlin.String,
    val avatarImageUrl: kotlin.String?,
    val selectedAvatarSlug: kotlin.String?,
) {
    companion object
    
}
