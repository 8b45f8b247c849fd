package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
public data class TimelinePostsResponse(
  public val timelinePost: TimelinePost2,
  public val attachedImageUrls: List<String>,
  public val user: User,
) {
  // Text form carries the API model's name.
  override fun toString(): String =
      "PostV2TimelinePosts201Response(timelinePost=$timelinePost, attachedImageUrls=$attachedImageUrls, user=$user)"

  /**
   * There is one slot per constructor parameter, in order. Only attachedImageUrls, slot 1, names
   * its serializer.
   */
  public companion object {
    /**
     * JvmField exposes the array as a static field, without a getter.
     */
    @JvmField
    public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
      null, ListSerializer(String.serializer()),
      null)
  }
}
