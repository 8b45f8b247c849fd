package app.combinators

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Each call cancels the job of the call before it and waits for that job to end before collecting.
 */
internal class ExclusiveRunner<T, R>(
    private val block: CoroutineScope.() -> T,
    private val slot: AtomicReference<Holder<T>?>,
    private val collector: suspend (T) -> R,
) {
    suspend operator fun invoke(scope: CoroutineScope): R {
        // block runs before the earlier session is cancelled, so both may briefly coexist.
        val id = Holder(scope.coroutineContext.job, scope.block())
        // Cancel the previous session and wait for it to finish before running this one.
        slot.getAndSet(id)?.let { it.job.cancelAndJoin() }
        return try {
            collector(id.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!slot.compareAndSet(id, null) && slot.get() === id);
        }
    }
}
