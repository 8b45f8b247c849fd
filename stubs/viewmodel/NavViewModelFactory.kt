// Shim: Navigation's NavBackStackEntry.SavedStateViewModel (private there), the view model that
// holds a back stack entry's SavedStateHandle.
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class NavViewModelFactory(val handle: SavedStateHandle) : ViewModel()
