// Shim: the renamed NavBackStackEntry of navigation; state is the view of it that its
// SavedStateHandle getter reads (attached once its lifecycle has reached CREATED).
package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

typealias BackStackEntry = NavBackStackEntry

class BackStackEntryView(entry: NavBackStackEntry) {
    val isAttached: Boolean = entry.lifecycle.currentState != Lifecycle.State.INITIALIZED
    val lifecycle: Lifecycle = entry.lifecycle
    val defaultFactory: Lazy<ViewModelProvider.Factory> = lazyOf(entry.defaultViewModelProviderFactory)
    val owner: ViewModelStoreOwner = entry
}

val NavBackStackEntry.state: BackStackEntryView get() = BackStackEntryView(this)
