/*
 * Immutable snapshot of the typed name and its validation error.
 */
package profile.displayname

import com.fenvivia.persona.domain.error.UserValidationError

data class DisplayNameState(
    val displayName: String,
    val validationError: UserValidationError?,
)
