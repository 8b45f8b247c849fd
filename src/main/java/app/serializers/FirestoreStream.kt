package app.serializers

import Dd.f0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import tb.q_2

/**
 * A stream stored in Firestore.
 */
@Serializable(with = FirestoreStreamSerializer::class)
data class FirestoreStream(
    /**
     * The Closed reason.
     */
    val closedReason: CloseReason?,
    /**
     * The Created at.
     */
    val createdAt: q_2,
    /**
     * The Opened at.
     */
    val openedAt: q_2?,
    /**
     * The Closed at.
     */
    val closedAt: q_2?,
    /**
     * The Creating user.
     */
    val creatingUser: String,
    /**
     * The Database slug.
     */
    val databaseSlug: String,
    /**
     * The Status.
     */
    val status: StreamStatus,
    /**
     * The Title.
     */
    val title: String,
    /**
     * The Unique visitors count.
     */
    val uniqueVisitorsCount: Int = 0,
    /**
     * The Like count.
     */
    val likeCount: Int = 0
) {
    /**
     * The serializer reads this array by element index and casts slots 0 and 6 to the CloseReason
     * and StreamStatus serializers. The remaining slots stay null.
     */
    companion object {
        /**
         * Each serial-name array pairs by position with values(), so it must keep the same length
         * and order as the enum entries. For example, the first CloseReason entry is written as
         * "closedByMainStreamer".
         */
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
            f0_2.e(
                "com.fenvivia.persona.domain.model.firestore.FirestoreStream.CloseReason",
                CloseReason.values(), arrayOf(
                    "closedByMainStreamer",
                    "mainStreamerInactive"
                ), arrayOf(null, null)
            ), null, null, null, null, null,
            f0_2.e(
                "com.fenvivia.persona.domain.model.firestore.FirestoreStream.Status",
                StreamStatus.values(), arrayOf("settingUp", "open", "closed"), arrayOf(null, null, null)
            ), null, null, null
        )
    }
}
