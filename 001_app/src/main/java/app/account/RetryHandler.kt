package app.account

import app.data.remote.ApiWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import models.LikeRequest

/**
 * The likes a viewer sends to a live stream: taps raise [retryCount], and one [job] at a time waits
 * a second, sends the count gathered by then and starts it again from zero.
 */
class RetryHandler(val repository: ApiWrapper) {
    var retryCount = 0
    var job: Job? = null

    suspend fun retryCoroutine(streamSlug: String) {
        delay(1000L)
        repository.api.likeStream(streamSlug, LikeRequest(retryCount))
        // The reset is skipped if the send throws, so the taps are kept for the next job.
        retryCount = 0
    }
}
