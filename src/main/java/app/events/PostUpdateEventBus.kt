package app.events

import app.coroutine.PostUpdateEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the timeline that a post changed elsewhere (a comment was sent on its details screen), by
 * its slug, so the timeline reloads that post. One bus, shared by the view models that take it.
 */
class PostUpdateEventBus {
    val dialogService = MutableSharedFlow<PostUpdateEvent>()
    val events = dialogService.asSharedFlow()
}
