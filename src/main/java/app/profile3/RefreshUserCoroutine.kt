/*
 * Re-reads the signed-in user through the sign-in view model's coordinator and copies the icon,
 * display name and biography into its edit state. It returns without doing anything while
 * userUseCase is unassigned.
 */
package app.profile3

import kotlinx.coroutines.flow.update

internal class RefreshUserCoroutine(private val viewModel: SignInViewModel){
    suspend operator fun invoke() {
        if (!viewModel.isUserUseCaseInitialized) return
        val refreshedUser = viewModel.currentUserRepository.resolveCachedSignIn(forceRefresh = false)
        // Overwrites any unsaved edits to these three fields.
        viewModel._state.update {
            it.copy(
                iconUrl = refreshedUser.user.iconUrl,
                displayName = refreshedUser.user.displayName,
                biography = refreshedUser.user.biography,
            )
        }
    }
}
