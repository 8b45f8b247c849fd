/*
 * Immutable snapshot of the reacted-user tabs, the starting tab index and the screen's UI state.
 */
package galvator

import feature.post_timeline.model.GalvaTorTabState

data class GalvaTorState(
    val reactedUserTabs: List<GalvaTorTabState>,
    val initialSelectedTabIndex: Int,
    val uiState: GalvaTorUiState
)
