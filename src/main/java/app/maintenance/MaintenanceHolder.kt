package app.maintenance

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The activity's maintenance notice and opened links. Both flows start at the plain state, which
 * their collectors ignore, and keep the last one for a collector that starts later; [current] is
 * the state last navigated for.
 */
class MaintenanceHolder {
    val states = MutableStateFlow(MaintenanceState())

    val events = MutableStateFlow(MaintenanceState())

    // What the home screen collects: the opened links, read-only.
    val launcher: StateFlow<MaintenanceState> = events.asStateFlow()

    var current = MaintenanceState()
}
