/*
 * Holds one stream record with seven fields and gives kotlinx.serialization a mask-checked
 * constructor plus a table of per-field serializers.
 */
package models

import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Arguments evaluate left to right, so the mask check inside slug.also runs before the `!!` on
 * createdAt, updatedAt and status; 127 covers seven bits.
 */
@Serializable
public data class Stream(
  public val slug: String,
  public val createdAt: Instant,
  public val updatedAt: Instant,
  public val createdByUserSlug: String,
  public val firestoreDocId: String?,
  public val status: StreamStatus,
  public val title: String,
) {
  // For the serializer: the mask must show all seven keys were read, checked before any `!!`
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, slug: String, createdAt: Instant?, updatedAt: Instant?, createdByUserSlug: String, firestoreDocId: String?, status: StreamStatus?, title: String) : this(
    slug.also { if (127 != (seen1 and 127)) throwMissingFieldException(seen1, 127, StreamSerializer.descriptor) },
    createdAt!!, updatedAt!!, createdByUserSlug, firestoreDocId, status!!, title)

  /**
   * fieldSerializers has one slot per field in declared order; only slot 5, status, carries an
   * explicit serializer.
   */
  public companion object {
    @JvmField
    public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
      null, null, null, null,
      null, StreamStatus.serializer(), null)
  }
}
