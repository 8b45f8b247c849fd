/*
 * Closed set of username, display name and bio validation failures, each a singleton exception
 * carrying its own fixed message.
 */
package com.fenvivia.persona.domain.error

/**
 * Being data objects, the cases compare by identity and print their names, while their messages
 * come from the constructor argument.
 */
sealed class UserValidationError(message: String?) : Exception(message) {
    data object UserNameLengthTooShort: UserValidationError("Username is too short.")
    data object UserNameLengthTooLong: UserValidationError("Username is too long.")
    data object DisplayNameLengthTooShort: UserValidationError("Displayname is too short.")
    data object DisplayNameLengthTooLong: UserValidationError("Displayname is too long.")
    data object BioLengthTooLong: UserValidationError("Bio is too long.")
    data object UserNameInvalidCharacters: UserValidationError("Username has invalid characters")
    data object DisplayNameInvalidCharacters: UserValidationError("Displayname has invalid characters")
}
