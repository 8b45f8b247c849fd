package app.dranetra

import kotlinx.coroutines.CoroutineScope

internal class TimelineTabLoader(
    private val tab: FilterMode,
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Picks the fetcher by tab; both branches pass loadMore = true.
        when (tab) {
            FilterMode.REGIONAL -> viewModel.loadMoreTimeline(RegionalTimelineFetch(viewModel = viewModel), loadMore = true)

            FilterMode.FOLLOWING -> viewModel.refreshTimeline(FollowingUsersFetch(viewModel = viewModel), loadMore = true)
        }
    }
}
