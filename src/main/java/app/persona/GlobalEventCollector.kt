package app.persona

import com.fenvivia.avvy.PersonaActivity

// Collects the global event bus state for the persona screen.
class GlobalEventCollector(
    private val activity: PersonaActivity,
) {
    suspend fun collect() {
        // Suspends while collecting the bus state.
        activity.globalEventBus.state.collect(EventCollector(activity, 1))
    }
}
