/*
 * Holds the target user of a following-users entry as four required non-null strings: slug,
 * username, display name and icon URL.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser")
public data class GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerToUser(

    @SerialName(value = "slug") 
    val slug: String,

    @SerialName(value = "username") 
    val username: String,

    @SerialName(value = "displayName") 
    val displayName: String,

    @SerialName(value = "iconUrl") 
    val iconUrl: String

)
