/*
 * Holds only a required slug. toString prints a longer generated name instead of the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsersMeOpenStream(
    @SerialName(value = "slug") val slug: String

){
    override fun toString(): String = "GetV2UsersMe200ResponseOpenStream(slug=$slug)"

    companion object
}
