package app.dranetra

import kotlinx.coroutines.CoroutineScope

class TimelineTabSwitcher(
    private val tab: FilterMode,
    private val viewModel: TimelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // REGIONAL refreshes from the regional feed; FOLLOWING loads more of the following-users
        // feed.
        when (tab) {
            FilterMode.REGIONAL ->
                viewModel.refreshTimeline(RegionalTimelineFetcher(viewModel), forceReload = false)

            FilterMode.FOLLOWING ->
                viewModel.loadMoreTimeline(FollowingTimelineRefresher(viewModel), forceReload = false)
        }
    }
}
