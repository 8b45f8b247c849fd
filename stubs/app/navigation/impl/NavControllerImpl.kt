// Shim: the renamed controller state of Navigation's NavController (its NavControllerImpl since
// Navigation 2.9), handing on to the real controller: the lifecycle owner and observer are the
// controller's own fields, which it keeps private.
package app.navigation.impl

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class NavControllerImpl(private val controller: NavController) {
    var lifecycleOwner: LifecycleOwner?
        get() = field("lifecycleOwner").get(controller) as LifecycleOwner?
        set(value) = field("lifecycleOwner").set(controller, value)

    val lifecycleObserver: LifecycleObserver
        get() = field("lifecycleObserver").get(controller) as LifecycleObserver

    fun currentDestination(): NavDestination? = controller.currentDestination

    fun graph(): NavGraph = controller.graph

    private fun field(name: String) =
        NavController::class.java.getDeclaredField(name).apply { isAccessible = true }
}
