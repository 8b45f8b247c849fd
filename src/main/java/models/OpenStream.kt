package models

import kotlinx.serialization.Serializable

/**
 * Holds just the slug; decoding fails when the slug key is missing.
 */
@Serializable
data class OpenStream(
    val slug: String
) {

    // String form carries the API schema name
    override fun toString(): String =
        "PostV2AuthLogin200ResponseOpenStream(slug=$slug)"

}
