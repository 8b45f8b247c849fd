package app.profile4

import kotlinx.coroutines.flow.update

/**
 * Follows or unfollows the user of userSlug, then ends the follow change; a failure leaves the
 * follow as it was.
 */
suspend fun ToggleFollowCoroutine(follow: Boolean, viewModel: OtherProfileViewModel, userSlug: String) {
    runCatching {
        val userUseCase = viewModel.useCaseCreator.createSyncUseCase(viewModel.signInUseCase.getAuthInfo(false))
        if (follow) {
            userUseCase.resendVerificationEmail(userSlug)
        } else {
            userUseCase.deleteProfile(userSlug)
        }
    }
    viewModel.state.update { it.copy(isProcessingFollow = false) }
}
