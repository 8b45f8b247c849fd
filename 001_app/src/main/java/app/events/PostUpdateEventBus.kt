package app.events

import app.coroutine.PostUpdateEvent
import kotlinx.coroutines.flow.MutableSharedFlow
<<<<<<< HEAD

/**
 * Tells the timeline which post changed on another screen, by its slug.
 */
class PostUpdateEventBus {
    val events = MutableSharedFlow<PostUpdateEvent>()
=======
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the timeline that a post changed elsewhere (a comment was sent on its details screen), so
 * the timeline reloads that post. One bus for the whole app.
 */
object PostUpdateEventBus {
    val dialogService = MutableSharedFlow<PostUpdateEvent>()
    val events = dialogService.asSharedFlow()
>>>>>>> dran
}
