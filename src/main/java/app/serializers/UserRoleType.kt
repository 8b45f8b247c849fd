/*
 * A user's role in a stream, serialized as mainStreamer or viewer.
 */
package app.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvivia.persona.domain.model.firestore.UserRoleType")
enum class UserRoleType {
    @SerialName("mainStreamer") MAIN_STREAMER,
    @SerialName("viewer") VIEWER,
}
