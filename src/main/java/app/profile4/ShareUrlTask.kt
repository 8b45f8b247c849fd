package app.profile4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads the user's profile and keeps its share URL in the state, as a launch block.
class ShareUrlTask(private val viewModel: OtherProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.useCaseCreator.createSyncUseCase(viewModel.signInUseCase.getAuthInfo(false))
        val profile = useCase.isUsernameTaken(viewModel.state.value.userSlug)
        viewModel.state.update { it.copy(shareUrl = profile.shareUrl) }
    }
}
