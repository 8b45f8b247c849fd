/*
 * Reloads one timeline tab by handing the view model a page fetcher for that tab's timeline key.
 */
package app.dranetra

import kotlinx.coroutines.CoroutineScope

internal class TimelineTabLoader(
    private val tab: FilterMode,
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Picks the fetcher by tab; both branches pass forceReload = true.
        when (tab) {
            // REGIONAL goes through refreshTimeline, while FOLLOWING goes through
            // loadMoreTimeline.
            FilterMode.REGIONAL -> viewModel.refreshTimeline(RegionalTimelineFetch(viewModel = viewModel), forceReload = true)

            FilterMode.FOLLOWING -> viewModel.loadMoreTimeline(FollowingUsersFetch(viewModel = viewModel), forceReload = true)
        }
    }
}
