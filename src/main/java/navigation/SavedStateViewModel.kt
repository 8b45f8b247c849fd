/*
 * Wraps a SavedStateHandle in a ViewModel and adds no other state or behavior.
 */
package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
