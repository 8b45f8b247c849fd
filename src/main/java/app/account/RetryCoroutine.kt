/*
 * Waits one second, passes the reason and current retry count to the handler, then zeroes that
 * count.
 */
package app.account

import app.account.RetryHandler as RetryCoroutine
import kotlinx.coroutines.delay

suspend fun retryCoroutine(retryCoroutine: RetryCoroutine, reason: String) {
    delay(1000L)
    retryCoroutine.invoke(reason, retryCoroutine.retryCount)
    val state = retryCoroutine
    state.retryCount = 0
}
