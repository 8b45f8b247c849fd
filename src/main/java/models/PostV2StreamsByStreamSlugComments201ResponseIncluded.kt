/*
 * Pairs a Stream with a User named account; both properties are required.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PostV2StreamsByStreamSlugComments201ResponseIncluded (
    val stream: Stream,
    val account: User
) {

    companion object

}
