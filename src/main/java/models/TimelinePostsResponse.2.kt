/*
 * Holds the response to creating a timeline post: the post, its attached image URLs and the user,
 * with a mask-checked constructor and per-field serializers for kotlinx.serialization.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The secondary constructor requires mask 7, one bit per field, before the `!!` on timelinePost
 * and user.
 */
@Serializable
public data class PostV2TimelinePosts201Response(
  public val timelinePost: TimelinePost2,
  public val attachedImageUrls: List<String>,
  public val user: User,
) {
  // For the serializer: the mask must show all three keys were read, checked before any `!!`
  @OptIn(InternalSerializationApi::class)
  @Suppress("UNCHECKED_CAST")
  public constructor(seen1: Int, timelinePost: TimelinePost2?, attachedImageUrls: List<String?>?, user: User?) : this(
    timelinePost.also { if (7 != (seen1 and 7)) throwMissingFieldException(seen1, 7, TimelinePostsResponseSerializer2.descriptor) }!!,
    attachedImageUrls as List<String>, user!!)

  // Text form carries the API model's name.
  override fun toString(): String =
      "PostV2TimelinePosts201Response(timelinePost=$timelinePost, attachedImageUrls=$attachedImageUrls, user=$user)"

  /**
   * Slot 1 holds the serializer for the image-URL list; slots 0 and 2 are null.
   */
  public companion object {
    @JvmField
    public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
      null, ListSerializer(String.serializer()),
      null)
  }
}
