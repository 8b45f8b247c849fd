package models

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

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
  /**
   * Slot 5 matches status, the sixth parameter. firestoreDocId may be null but has no default, so
   * its key is still required.
   */
  public companion object {
    @JvmField
    public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
      null, null, null, null,
      null, StreamStatus.serializer(), null)
  }
}
