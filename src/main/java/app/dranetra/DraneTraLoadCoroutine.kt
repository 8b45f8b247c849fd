package app.dranetra

import kotlinx.coroutines.CoroutineScope

class DraneTraLoadCoroutine(
    val owner: TimelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads through refreshTimeline with the regional fetcher, passing false as the flag.
        owner.refreshTimeline(FetchRegionalPostsCoroutine(owner), false)
    }
}
