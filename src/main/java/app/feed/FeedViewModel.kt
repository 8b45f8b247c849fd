/*
 * Keeps the feed in one StateFlow. refresh sets isRefreshing, runs load in viewModelScope, then
 * stores the items and clears the flag.
 */
package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Holds the feed; refresh reloads its items through load.
class FeedViewModel(private val load: suspend () -> List<String>) : ViewModel() {
    private val state = MutableStateFlow(FeedState(emptyList(), false))
    val uiState = state.asStateFlow()

    fun refresh() {
        // While a refresh is running, further calls do nothing. The flag is set before the launch,
        // so a second call that comes before the job starts is dropped as well.
        if (state.value.isRefreshing) return
        state.update { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            try {
                val items = load()
                state.update { it.copy(items = items, isRefreshing = false) }
            } catch (e: Exception) {
                // Cancellation is rethrown so the job ends when the scope is cancelled. Any other
                // error only clears the flag, and the old items stay.
                if (e is CancellationException) throw e
                state.update { it.copy(isRefreshing = false) }
            }
        }
    }
}
