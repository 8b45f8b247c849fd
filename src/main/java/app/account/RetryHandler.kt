package app.account

import app.data.remote.ApiWrapper
import kotlinx.coroutines.Job
import models.LikeRequest

/**
 * The likes a viewer sends to a live stream: taps raise [retryCount], and one [job] at a time waits
 * a second, sends the count gathered by then and starts it again from zero (retryCoroutine).
 */
class RetryHandler(val repository: ApiWrapper) {
    var retryCount = 0
    var job: Job? = null

    suspend fun retryCoroutine(streamSlug: String) {
        retryCoroutine(this, streamSlug)
    }

    // Sends count likes to the stream.
    suspend fun invoke(streamSlug: String, count: Int) {
        repository.api.likeStream(streamSlug, LikeRequest(count))
    }
}
