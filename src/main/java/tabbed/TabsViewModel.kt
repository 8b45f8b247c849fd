package tabbed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * A tabbed pager's view model: loading until its tabs are known, then the tabs and the one first
 * selected.
 */
abstract class TabsViewModel : ViewModel() {
    abstract val uiState: StateFlow<TabsUiState>
}

data class TabsUiState(
    val status: TabsStatus,
    val selectedTab: Int,
    val tabs: List<TabsTab>,
)

sealed interface TabsStatus

data object TabsLoading : TabsStatus

data object TabsLoaded : TabsStatus

/**
 * One tab: its title and the lines its page lists.
 */
data class TabsTab(val title: String, val items: List<String>)
