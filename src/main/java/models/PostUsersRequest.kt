/*
 * Pairs a PostV2UsersRequestUser with a nullable registration invitation slug;
 * PostUsersRequestSerializer encodes it instead of a plugin serializer.
 */
package models

import kotlinx.serialization.Serializable

@Serializable(with = PostUsersRequestSerializer::class)
data class PostUsersRequest (

    val user: PostV2UsersRequestUser,
    val registrationInvitationSlug: String?
) {
    companion object {}

    override fun toString(): String =
        "PostV2UsersRequest(user=$user, registrationInvitationSlug=$registrationInvitationSlug)"
}
