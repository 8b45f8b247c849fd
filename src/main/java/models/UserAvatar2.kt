package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * slug is required; a payload without it fails decoding.
 */
@Serializable
public data class UserAvatar2(
  public val slug: String,
) {
  // For the serializer: the mask must show the slug key was read
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, slug: String) : this(slug) {
    if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, UserAvatarsInnerSerializer3.descriptor)
  }

  // Text form carries the API model's name.
  override fun toString(): String = "GetV2UsersMe200ResponseUserAvatarsInner(slug=$slug)"
}
