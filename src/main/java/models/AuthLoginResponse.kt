/*
 * Holds a login reply as a kotlinx.serialization data class: the user, coin balance, follow
 * counts, avatars, links and an optional open stream. Each property is read and written under its
 * @SerialName key. toString prints every field. The companion keeps a table of serializers, one
 * slot per property.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The nullable properties here have no default. Under default Json settings their keys must still
 * be present, with null as the value, and an absent key fails decoding.
 */
@InternalSerializationApi
@Serializable
data class AuthLoginResponse (

    @SerialName(value = "user") 
    val user: UserWithPrivateInfo,

    @SerialName(value = "userCoinBalance") 
    val userCoinBalance: UserCoinBalance,

    @SerialName(value = "isUserAdult") 
    val isUserAdult: kotlin.Boolean,

    @SerialName(value = "contentPublishAbilityFlag") 
    val contentPublishAbilityFlag: ContentPublishAbilityFlag,

    @SerialName(value = "openStream") 
    val openStream: OpenStream?,

    @SerialName(value = "followingCount") 
    val followingCount: kotlin.Int,

    @SerialName(value = "followerCount") 
    val followerCount: kotlin.Int,

    @SerialName(value = "userAvatars") 
    val userAvatars: kotlin.collections.List<UserAvatar>,

    @SerialName(value = "shareUrl") 
    val shareUrl: kotlin.String,

    @SerialName(value = "latestInAppNotificationUpdatedAt") 
    val latestInAppNotificationUpdatedAt: Instant?,

    @SerialName(value = "invitationUrl") 
    val invitationUrl: kotlin.String?

) {

    /**
     * The label is literal text, so renaming the class leaves this output unchanged.
     */
    override fun toString(): String =
        "PostV2AuthLogin200Response(user=$user, userCoinBalance=$userCoinBalance, isUserAdult=$isUserAdult" +
            ", contentPublishAbilityFlag=$contentPublishAbilityFlag, openStream=$openStream" +
            ", followingCount=$followingCount, followerCount=$followerCount, userAvatars=$userAvatars" +
            ", shareUrl=$shareUrl, latestInAppNotificationUpdatedAt=$latestInAppNotificationUpdatedAt" +
            ", invitationUrl=$invitationUrl)"

    /**
     * The table lines up with the constructor properties by position. Adding, removing or
     * reordering a property means shifting its entries to match.
     */
    companion object {
        /**
         * There are eleven slots, one for each property. Only slot 7, userAvatars, names a
         * serializer: a list serializer built around UserAvatarsInnerSerializer. Every other slot
         * is null.
         */
        val serializers = arrayOf<KSerializer<*>?>(
            null, null, null, null, null, null, null, ListSerializer(UserAvatarsInnerSerializer), null, null, null)
    }
}
