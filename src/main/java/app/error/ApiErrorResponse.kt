/*
 * Holds an API error's title and detail, and the no-argument constructor fills in fallback text.
 */
package app.error

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    val title: String,
    val detail: String
) {
    constructor() : this("Unknown Error", "Failed to parse error response")
}
