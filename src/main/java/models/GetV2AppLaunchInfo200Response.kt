/*
 * Holds the app launch info reply: the latest app version, which must not be null, and a generated
 * slug that may be null.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.GetV2AppLaunchInfo200Response")
public data class GetV2AppLaunchInfo200Response(

    @SerialName(value = "latestAppVersion") 
    val latestAppVersion: GetV2AppLaunchInfo200ResponseLatestAppVersion,

    @SerialName(value = "generatedSlug") 
    val generatedSlug: String?

)
