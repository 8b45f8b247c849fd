package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * createdAt and updatedAt use the default serializer of kotlinx-datetime's Instant, which is
 * ISO-8601 text.
 */
@Serializable
data class StreamNormalComment (

    val slug: String,

    // comment creation date
    val createdAt: Instant,

    // comment updation date
    val updatedAt: Instant,

    // comment's account slug
    val accountSlug: String,

    // stream slug
    val streamSlug: String,

    val text: String

) {
    companion object
}
