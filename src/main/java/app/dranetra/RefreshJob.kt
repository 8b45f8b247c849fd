/*
 * When invoked, emits NotificationPermissionGranted on the view model's global event bus and does
 * nothing else.
 */
package app.dranetra

import events.NotificationPermissionGranted
import kotlinx.coroutines.CoroutineScope

internal class RefreshJob(private val viewModel: TimelineViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.globalEventBus.emit(NotificationPermissionGranted)
    }
}
