/*
 * A stream's close reason, serialized by the camelCase SerialName strings rather than by the
 * constant names.
 */
package app.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvivia.persona.domain.model.firestore.FirestoreStream.CloseReason")
enum class CloseReason {
    @SerialName("closedByMainStreamer") CLOSED_BY_MAIN_STREAMER,
    @SerialName("mainStreamerInactive") MAIN_STREAMER_INACTIVE,
}
