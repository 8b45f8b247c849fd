package app.persona

import com.fenvivia.avvy.PersonaActivity
import permission.PermissionRequester

// Subscribes to the global event bus and handles its events for the persona screen.
class EventBusSubscriber(
    private val activity: PersonaActivity,
    private val permissionRequester: PermissionRequester,
) {
    suspend fun subscribe() {
        // Suspends while collecting and handles each event with action 1.
        activity.globalEventBus.events.collect(PersonaActionHandler(activity, permissionRequester))
    }
}
