package app.component

import androidx.lifecycle.LifecycleOwner

/**
 * What HandleNavigation collects: navigation targets, handed to navigate while the owner is active.
 */
interface AppComponent {
    suspend fun collectNavigation(owner: LifecycleOwner, navigate: (Any) -> Unit)
}
