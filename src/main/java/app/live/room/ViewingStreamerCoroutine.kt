/*
 * Refreshes the streamer profile through a sync use case, shows failures in an error dialog, then
 * clears the follow-in-progress flag on both paths.
 */
package app.live.room

import app.streaming4.ErrorDialog
import kotlinx.coroutines.flow.update

suspend fun RoomViewModel.viewingStreamerCoroutine() {
    try {
        run {
            // Without a loaded profile or its user, nothing is requested and only the flag reset
            // below runs.
            val profile = state.value.streamerInfo ?: return@run
            val user = profile.user ?: return@run
            val useCase = useCaseCreator.createSyncUseCase(signInUseCase.getAuthInfo(false))
            useCase.resendVerificationEmail(user.slug)
            val updatedProfile = useCase.isUsernameTaken(user.slug)
            state.update { it.copy(streamerInfo = updatedProfile) }
        }
    } catch (error: Throwable) {
        reporter.recordException(error)
        state.update { it.copy(commonState = it.commonState.copy(modalState = ErrorDialog(error.localizedMessage.orEmpty()))) }
    }
    state.update { it.copy(isProcessingToFollow = false) }
}
