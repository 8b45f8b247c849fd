/*
 * Bumps the shared retry count and, only when no retry job is active, launches one on its own
 * scope for the stream slug read at call time.
 */
package app.live.room

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

suspend fun RoomViewModel.viewingRefreshCoroutine() {
    val retryState = authorizationFlow
    val streamSlug = state.value.streamSlug
    // The count stays at 16 once reached.
    retryState.retryCount = (retryState.retryCount + 1).coerceAtMost(16)
    val job = retryState.job
    if (job == null || !job.isActive) {
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        retryState.job = newScope.launch {
            retryState.retryCoroutine(streamSlug)
        }
    }
}
