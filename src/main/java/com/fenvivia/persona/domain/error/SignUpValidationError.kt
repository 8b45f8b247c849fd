/*
 * Closed set of sign-up validation failures as singleton exceptions, so a when over them can be
 * exhaustive.
 */
package com.fenvivia.persona.domain.error

sealed class SignUpValidationError(message: String?) : Exception(message) {
    data object WrongBirthDateFormat : SignUpValidationError("Birthdate is in the wrong format.")
    data object Underage : SignUpValidationError("User is underage to register.")
    data object TooYoung: SignUpValidationError("User is too young to register.")
}
