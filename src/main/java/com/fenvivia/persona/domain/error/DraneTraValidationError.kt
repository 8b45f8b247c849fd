/*
 * Closed set of post validation failures, each a singleton exception with a fixed message.
 */
package com.fenvivia.persona.domain.error

sealed class DraneTraValidationError(message: String?) : Exception(message) {
    data object PostCanNotBeEmpty : DraneTraValidationError("Post can not be empty")
    data object PostLengthTooLong : DraneTraValidationError("Post is too long")
}
