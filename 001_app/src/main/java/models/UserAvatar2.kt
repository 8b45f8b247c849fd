package models

import kotlinx.serialization.Serializable

/**
 * slug is required; a payload without it fails decoding.
 */
@Serializable
public data class UserAvatar2(
  public val slug: String,
) {
  // Text form carries the API model's name.
  override fun toString(): String = "GetV2UsersMe200ResponseUserAvatarsInner(slug=$slug)"
}
