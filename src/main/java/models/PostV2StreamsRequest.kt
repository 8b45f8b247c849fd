/*
 * Wraps a PostStreamsRequestStream as the one required field, stream, of the request.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.PostV2StreamsRequest")
public data class PostV2StreamsRequest(

    @SerialName(value = "stream") 
    val stream: PostStreamsRequestStream

)
