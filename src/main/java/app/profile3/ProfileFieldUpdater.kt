/*
 * Turns each text change from the profile edit form into a write of vm._state, choosing the field
 * by kind. Each branch loops on compareAndSet with a copy of the latest state, so a competing
 * write causes a retry rather than lost fields. The biography is checked only by its grapheme
 * count against 300.
 */
package app.profile3

import app.text.countGraphemes
import com.fenvivia.persona.domain.error.UserValidationError

/**
 * Kind 0 edits the display name; any other kind edits the biography.
 */
internal class ProfileFieldUpdater(
    val viewModel: SignInViewModel,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                viewModel.let { vm ->
                    while (true) {
                        val current = vm._state.value
                        // validateDisplayName runs inside the loop, so each retry after a failed
                        // compareAndSet validates the value again.
                        if (vm._state.compareAndSet(
                                expect = current,
                                update = current.copy(
                                    displayName = value,
                                    displayNameValidation = vm.userUseCase.validateDisplayName(value)
                                )
                            )) break
                    }
                }
            }
            else -> {
                viewModel.let { vm ->
                    while (true) {
                        val current = vm._state.value
                        // Fails fast when the use case has not been initialized yet
                        vm.userUseCase
                        // For example, a 301-grapheme value stores BioLengthTooLong and a
                        // 300-grapheme value stores null.
                        if (vm._state.compareAndSet(
                                expect = current,
                                update = current.copy(
                                    biography = value,
                                    biographyValidation = if (value.countGraphemes() > 300) UserValidationError.BioLengthTooLong else null
                                )
                            )) break
                    }
                }
            }
        }
    }
}
