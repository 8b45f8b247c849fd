/*
 * Models one serializable response whose eleven properties map to JSON keys through their
 * SerialName values. The nullable properties openStream, latestInAppNotificationUpdatedAt and
 * invitationUrl carry @Required, so their keys must appear even when the value is null. The
 * companion array is indexed in property order and supplies a list serializer of UserAvatar2
 * elements only at the userAvatars position.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.SerialName
import models.UserAvatar2 as UserAvatarsInner

/**
 * Every property lacks a default, so every key is required on input.
 */
@kotlinx.serialization.Serializable()
data class GetV2UsersMe200Response(

    @SerialName("user") val user: UserWithPrivateInfo,

    @SerialName("userCoinBalance") val userCoinBalance: UserCoinBalance,

    @SerialName("isUserAdult") val isUserAdult: kotlin.Boolean,

    @SerialName("contentPublishAbilityFlag") val contentPublishAbilityFlag: ContentPublishAbilityFlag,

    @SerialName("openStream") @Required val openStream: UsersMeOpenStream?,

    @SerialName("followingCount") val followingCount: kotlin.Int,

    @SerialName("followerCount") val followerCount: kotlin.Int,

    @SerialName("userAvatars") val userAvatars: kotlin.collections.List<UserAvatarsInner>,

    @SerialName("shareUrl") val shareUrl: kotlin.String,

    @SerialName("latestInAppNotificationUpdatedAt") @Required val latestInAppNotificationUpdatedAt: Instant?,

    @SerialName("invitationUrl") @Required val invitationUrl: kotlin.String?
) {
    /**
     * The array holds eleven entries, one per constructor property in declaration order, and null
     * marks slots it leaves empty; reordering or inserting properties means moving the
     * ListSerializer so it stays at userAvatars' index.
     */
    companion object {
        /** Slot 7 serializes userAvatars; GetV2UsersMe200ResponseSerializer reads it. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, null, ListSerializer(UserAvatarsInnerSerializer3), null, null, null)
    }
}
