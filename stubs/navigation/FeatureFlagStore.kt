// Shim: the renamed controller state of Navigation's NavController that its lifecycle observer
// updates (NavControllerImpl since Navigation 2.9; in 2.8 the controller itself), handing on to the
// real controller like app.navigation.impl.NavControllerImpl: lifecycleState is its host lifecycle
// state, graph its graph (null until one is set), entries its back stack, each entry's entryState
// the entry's own host state and updateState; fields the library keeps private.
package navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph

class FeatureFlagStore(private val controller: NavController) {
    var lifecycleState: Lifecycle.State
        get() = field(NavController::class.java, "hostLifecycleState").get(controller) as Lifecycle.State
        set(value) = field(NavController::class.java, "hostLifecycleState").set(controller, value)

    val graph: NavGraph?
        get() = field(NavController::class.java, "_graph").get(controller) as NavGraph?

    val entries: List<Entry>
        get() = (field(NavController::class.java, "backQueue").get(controller) as List<*>).map { Entry(it as NavBackStackEntry) }

    class Entry(private val entry: NavBackStackEntry) {
        val entryState: Entry get() = this

        var lifecycleState: Lifecycle.State
            get() = field(NavBackStackEntry::class.java, "hostLifecycleState").get(entry) as Lifecycle.State
            set(value) = field(NavBackStackEntry::class.java, "hostLifecycleState").set(entry, value)

        @Suppress("RestrictedApi")
        fun updateLifecycle() = entry.updateState()
    }
}

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
