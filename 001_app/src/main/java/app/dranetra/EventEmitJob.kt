package app.dranetra

import events.emitEvent
import kotlinx.coroutines.CoroutineScope

class EventEmitJob(private val viewModel: TimelineViewModel, private val slug: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Shares the post by its slug through the dialog service.
        emitEvent(viewModel.dialogService, ShareLink(slug))
    }
}
