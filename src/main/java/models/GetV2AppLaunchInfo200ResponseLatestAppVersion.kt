/*
 * Holds two required strings keyed android and ios, encoded by the default plugin serializer.
 */
package models

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable()
data class GetV2AppLaunchInfo200ResponseLatestAppVersion(

    @SerialName("android") val android: kotlin.String,

    @SerialName("ios") val ios: kotlin.String
) {
    companion object 
}
