/*
 * Serializable response that pairs a stream comment with a document id string and an included
 * payload object.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PostV2StreamsByStreamSlugComments201Response(
    val comment: StreamNormalComment,
    val firestoreDocumentId: String,
    val included: PostV2StreamsByStreamSlugComments201ResponseIncluded
) {

    companion object {

    }
}
