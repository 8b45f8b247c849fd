/*
 * Serializable request body holding a single required token string.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
public data class PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken(
    public val token: String
) {
    public companion object {
    }
}
