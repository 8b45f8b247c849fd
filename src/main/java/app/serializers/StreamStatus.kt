/*
 * A stream's lifecycle state, serialized by the SerialName strings rather than by the constant
 * names.
 */
package app.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvivia.persona.domain.model.firestore.FirestoreStream.Status")
enum class StreamStatus {
    @SerialName("settingUp") SETTING_UP,
    @SerialName("open") OPEN,
    @SerialName("closed") CLOSED,
}
