/*
 * Saves the edited display name and biography through the view model's userUseCase and sets
 * isSaving while the call runs. On success it clears the coordinator's cached response and emits
 * CloseScreen. On failure it stores the exception as the state's error.
 */
package app.profile3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class UserLoadCoroutine (private val viewModel: SignInViewModel, private val currentEditState: ProfileEditState){
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._state.update { it.copy(isSaving = true) }
        // Any Throwable from the call, including reading an unassigned userUseCase, is captured
        // here and later stored as error.
        val result = runCatching {
            // Only the name and bio come from the edit state; username and avatarObjectKey are
            // passed as null.
            val currentUser = viewModel.userUseCase.updateProfile(
                displayName = currentEditState.displayName,
                username = null,
                bio = currentEditState.biography,
                avatarObjectKey = null,
            )
            currentUser
        }
        result.getOrNull()?.let {
            // The cache is cleared before the screen-close event is emitted.
            viewModel.currentUserRepository.cachedResponse = null
            viewModel._state.update { it.copy(isSaving = false) }
            viewModel.eventsChannel.emit(ProfileEditEvent.CloseScreen)
        }
        result.exceptionOrNull()?.let { e ->
            viewModel._state.update { it.copy(isSaving = false, error = e) }
        }
    }
}
