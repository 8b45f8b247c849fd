package app.events

import app.coroutine.PostUpdateEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the timeline which post changed on another screen, by its slug.
 */
class PostUpdateEventBus {
    val events = MutableSharedFlow<PostUpdateEvent>()
}
