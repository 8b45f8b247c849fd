package app.dranetra

import app.coroutines.emitEvent
import kotlinx.coroutines.CoroutineScope

class EventEmitJob(private val viewModel: TimelineViewModel, private val slug: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Opens the user's profile by its slug.
        emitEvent(viewModel.eventChannel, NavigateToUserProfile(slug))
    }
}
