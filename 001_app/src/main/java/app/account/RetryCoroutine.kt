package app.account

import kotlinx.coroutines.delay

suspend fun retryCoroutine(retryCoroutine: RetryCoroutine, reason: String) {
    delay(1000L)
    retryCoroutine.invoke(reason, retryCoroutine.count)
    val state = retryCoroutine
    // The reset is skipped if invoke throws, leaving count unchanged.
    state.count = 0
}
