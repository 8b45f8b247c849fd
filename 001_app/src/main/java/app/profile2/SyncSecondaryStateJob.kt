package app.profile2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.syncSecondaryState(viewModel: FollowerListViewModel) {
    val current = viewModel.stateFlow.value
    // Does nothing without a following value; otherwise followStatus shows Loading before the
    // request starts.
    if (current.following == null || current.followStatus != ProfileAction.None) return
    viewModel.stateFlow.update { it.copy(followStatus = ProfileStatus.Loading) }
    viewModel.applyFollowingResult(async { loadSecondaryInfo(viewModel, current) }.await(), true)
}
