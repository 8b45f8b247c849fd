/*
 * Decodes a new stream's type, normal or collaboration, from its JSON string through SerialName.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.PostV2StreamsRequestStream.Type")
enum class StreamType {
    @SerialName("normal") NORMAL,
    @SerialName("collaboration") COLLABORATION,
}
