/*
 * Decodes a stream's status from one of six JSON strings, each mapped through its SerialName to
 * the enum constant beside it.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.Stream.Status")
enum class StreamStatus {
    @SerialName("settingUp") SETTING_UP,
    @SerialName("open") OPEN,
    @SerialName("closed") CLOSED,
    @SerialName("dataCollected") DATA_COLLECTED,
    @SerialName("setupTimeout") SETUP_TIMEOUT,
    @SerialName("dataCollectionFailed") DATA_COLLECTION_FAILED,
}
