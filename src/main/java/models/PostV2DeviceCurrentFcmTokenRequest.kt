/*
 * Request body wrapping a single required deviceFcmToken value for serialization.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PostV2DeviceCurrentFcmTokenRequest (
    val deviceFcmToken: PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken,
    
) {
    companion object
    
}
