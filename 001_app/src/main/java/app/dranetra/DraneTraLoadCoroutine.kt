package app.dranetra

import kotlinx.coroutines.CoroutineScope

class DraneTraLoadCoroutine(
    val owner: TimelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads through loadPosts with the regional fetcher, passing false as the flag.
        owner.loadPosts(FetchRegionalPostsCoroutine(owner), false)
    }
}
