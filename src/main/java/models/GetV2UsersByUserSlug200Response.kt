/*
 * Models a user profile reply: the user, following and follower counts, avatars, follow links with
 * the current user in each direction, a count and list of followers the current user also follows,
 * a share URL and a publish ability flag. No field has a default value, so every field is a
 * required element when decoding. Only the two follow links are nullable, so they accept an
 * explicit null but not a missing key.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import models.UserAvatar as UserAvatarsInner
import models.FollowsInner2 as CurrentUserFollowsInner

/**
 * The list element types come from the import aliases, so userAvatars holds models.UserAvatar and
 * topFollowersCurrentUserFollows holds models.FollowsInner2.
 */
@Serializable
@SerialName("org.openapitools.client.models.GetV2UsersByUserSlug200Response")
public data class GetV2UsersByUserSlug200Response(

    @SerialName(value = "user") 
    val user: User,

    @SerialName(value = "followingCount") 
    val followingCount: Int,

    @SerialName(value = "followerCount") 
    val followerCount: Int,

    @SerialName(value = "userAvatars") 
    val userAvatars: List<UserAvatarsInner>,

    @SerialName(value = "followFromCurrentUser") 
    val followFromCurrentUser: GetV2UsersByUserSlug200ResponseFollowFromCurrentUser?,

    @SerialName(value = "followToCurrentUser") 
    val followToCurrentUser: FollowToCurrentUser3?,

    @SerialName(value = "followersCurrentUserFollowsCount") 
    val followersCurrentUserFollowsCount: Int,

    @SerialName(value = "topFollowersCurrentUserFollows") 
    val topFollowersCurrentUserFollows: List<CurrentUserFollowsInner>,

    @SerialName(value = "shareUrl") 
    val shareUrl: String,

    @SerialName(value = "contentPublishAbilityFlag") 
    val contentPublishAbilityFlag: ContentPublishAbilityFlag

)
