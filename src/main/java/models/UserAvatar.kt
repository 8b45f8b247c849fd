package models

import kotlinx.serialization.Serializable

/**
 * Only the slug is modelled; decoding needs the slug key present.
 */
@Serializable
data class UserAvatar(
    val slug: String
) {

    // String form carries the API schema name
    override fun toString(): String =
        "GetV2UsersByUserSlug200ResponseUserAvatarsInner(slug=$slug)"

}
