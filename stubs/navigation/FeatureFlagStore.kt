// Shim: navigation-runtime's NavController, whose own lifecycle observer is LifecycleEventHandler
// kind 2 (the host's state goes to the controller, then to each back stack entry).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

typealias FeatureFlagStore = NavController

var NavController.lifecycleState: Lifecycle.State
    get() = hostLifecycleState
    set(value) {
        hostLifecycleState = value
    }

/** The back stack; it is empty until a graph is set. */
val NavController.entries: List<NavBackStackEntry>
    get() = currentBackStack.value

val NavBackStackEntry.entryState: NavBackStackEntry
    get() = this

/** An entry's host state is set through the event that leads to it. */
var NavBackStackEntry.lifecycleState: Lifecycle.State
    get() = lifecycle.currentState
    set(value) {
        (Lifecycle.Event.upTo(value) ?: Lifecycle.Event.ON_DESTROY).let(::handleLifecycleEvent)
    }

fun NavBackStackEntry.updateLifecycle() = updateState()
