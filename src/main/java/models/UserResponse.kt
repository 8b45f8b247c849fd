/*
 * Wraps one user under the key user; toString prints a longer schema name instead of UserResponse.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(

    @SerialName(value = "user")
    val user: User

) {
    override fun toString(): String =
        "PostV2Users201Response(user=$user)"

    companion object;
}
