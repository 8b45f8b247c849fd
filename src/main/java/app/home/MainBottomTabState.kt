/*
 * Immutable snapshot of home UI state: avatar icon, start route, whether the bar may show, and the
 * current modal.
 */
package app.home

data class MainBottomTabState(
    val iconUri: String?,
    val startDestination: String,
    val displayBottomNavigation: Boolean,
    val modalState: ModalState
)
