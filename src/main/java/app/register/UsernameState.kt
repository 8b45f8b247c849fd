package app.register

import com.fenvivia.persona.domain.error.UserValidationError

/**
 * A null validationError means the typed username passed the check.
 */
data class UsernameState(
    val username: String,
    val validationError: UserValidationError?,
    val errorMessage: String?,
)
