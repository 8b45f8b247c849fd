/*
 * Holds the player screen's state, which starts at Loading with no error. Dismissing the dialog
 * clears only the error and leaves the load state unchanged.
 */
package app.player

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlayerViewModel : ViewModel() {
    private val state = MutableStateFlow(PlayerState(PlayerLoadState.Loading, null))
    val uiState = state.asStateFlow()

    fun onDialogDismissRequest() = state.update { it.copy(dialog = null) }
}
