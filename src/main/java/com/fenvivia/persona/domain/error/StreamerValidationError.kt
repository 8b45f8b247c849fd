/*
 * Title validation failures as sealed singleton exceptions, so callers can match every case
 * exhaustively.
 */
package com.fenvivia.persona.domain.error

sealed class StreamerValidationError(message: String?) : Exception(message) {
    data object TitleEmpty : StreamerValidationError("The title cannot be empty.")
    data object TitleTooLong: StreamerValidationError("The title is too long.")
}
