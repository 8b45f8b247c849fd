package app.dranetra

import kotlinx.coroutines.CoroutineScope

/**
 * Loads more of the following-users timeline; forceReload is always false here.
 */
class FollowingUsersLauncher(private val viewModel: TimelineViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMoreTimeline(FollowingUsersFetcher(viewModel), forceReload = false)
    }
}
