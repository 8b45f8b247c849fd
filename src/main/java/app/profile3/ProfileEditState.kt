/*
 * Immutable snapshot of the profile edit form: field values, their validation errors, saving
 * progress, any error and the open modal.
 */
package app.profile3

import com.fenvivia.persona.domain.error.UserValidationError

data class ProfileEditState(
    val iconUrl: String,
    val displayName: String,
    val displayNameValidation: UserValidationError?,
    val biography: String,
    val biographyValidation: UserValidationError?,
    val isSaving: Boolean,
    val error: Throwable?,
    val modalState: ProfileEditModalState?,
)
