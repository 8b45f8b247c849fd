/*
 * Serializable exception for an error response whose message property returns only the detail
 * field.
 */
package com.fenvivia.persona.domain.error

import kotlinx.serialization.Serializable

@Serializable
data class ApiException(
    val statusCode: Int,
    val body: String,
    val title: String,
    val detail: String
) : Exception(
    "{\"statusCode\": $statusCode, " +
        "\"body\": $body} " +
        "\"title\": $title, " +
        "\"detail\": $detail" +
        "}"
) {

    /**
     * Returns detail instead of the composed string passed to the super constructor.
     */
    override val message: String
        get() = detail
}
