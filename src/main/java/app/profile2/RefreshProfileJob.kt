/*
 * Refreshes the signed-in user and use case, then loads followers and following for the route's
 * slug at the same time and applies both with the flag false.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.refreshProfile(viewModel: FollowerListViewModel) {
    val currentUser = viewModel.currentUserRepository.resolveCachedSignIn(false)
    viewModel.currentUser = currentUser.user
    val localAuth = viewModel.signInUseCase.getAuthInfo(false)
    // The use case is rebuilt before the async loads below, which reach the API through
    // viewModel.userUseCase.
    viewModel.userUseCase = viewModel.useCaseCreator.createSyncUseCase(localAuth)

    val accountSlug = viewModel.stateFlow.value.navArgs.userSlug
    val primary = async { loadAccount(viewModel, accountSlug) }
    val secondary = async { loadAccountDetails(viewModel, accountSlug) }

    // Both requests are awaited before either result is applied.
    val followers = primary.await()
    val following = secondary.await()
    viewModel.applyFollowersResult(followers, false)
    viewModel.applyFollowingResult(following, false)
}
