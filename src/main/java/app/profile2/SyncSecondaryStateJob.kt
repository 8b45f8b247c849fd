package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.syncSecondaryState(viewModel: FollowerListViewModel) {
    val current = viewModel.stateFlow.value
    // Does nothing without a following next-page token; otherwise followingStatus shows Loading before the
    // request starts.
    if (current.followingNext == null || current.followingStatus != ProfileStatus.Loaded) return
    viewModel.stateFlow.update { it.copy(followingStatus = ProfileStatus.Loading) }
    viewModel.applyFollowingResult(async { loadSecondaryInfo(viewModel, current) }.await(), true)
}
