package app.layout

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SuspendWaiter : J0.p_2 {
    var continuation: CancellableContinuation<Unit>? = null
    var isStopped = false

    /**
     * Suspends until resumed, unless [isStopped] is already set. A caller that was waiting
     * before this call is resumed once this call resumes.
     */
    suspend fun await() {
        // A stopped waiter returns at once and never replaces the stored continuation.
        if (isStopped) return
        // Kept before the slot is overwritten, or the earlier waiter would never be resumed.
        val old = continuation
        suspendCancellableCoroutine { continuation = it }
        old?.resume(Unit)
    }
}
