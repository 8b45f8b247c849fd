/*
 * Names the reasons a login 403 response can give, each decoded from the camel-case string in its
 * SerialName.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.PostV2AuthLogin403Response.Title")
enum class LoginErrorTitle {
    @SerialName("userNotRegistered") USER_NOT_REGISTERED,
    @SerialName("banned") BANNED,
    @SerialName("v1UserNotRegistered") V1_USER_NOT_REGISTERED,
}
