/*
 * Describes a timeline post reaction type by slug, name and emoji, all required non-null strings;
 * none has a default value, so each must appear in decoded input for the plugin-generated
 * serializer.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostReactionType")
public data class GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostReactionType(

    @SerialName(value = "slug") 
    val slug: String,

    @SerialName(value = "name") 
    val name: String,

    @SerialName(value = "emoji") 
    val emoji: String

)
