/*
 * Wraps the NewFollowerPayloadUser found under the key user. The key is required because the
 * property has no default value.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppNotificationNewFollowerPayload(
    @SerialName(value = "user") val user: NewFollowerPayloadUser

){
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationNewFollowerPayload(user=$user)"

    companion object
}
