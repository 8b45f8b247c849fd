/*
 * Fetches the next followers page from a state snapshot and applies it with the flag true.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.syncPrimaryState(viewModel: FollowerListViewModel) {
    val current = viewModel.stateFlow.value
    // A repeat call made while followersStatus is still Loading returns here without starting
    // another request.
    if (current.followersNext == null || current.followersStatus != ProfileStatus.Loaded) return
    viewModel.stateFlow.update { it.copy(followersStatus = ProfileStatus.Loading) }
    viewModel.applyFollowersResult(async { loadUserById(viewModel, current) }.await(), true)
}
