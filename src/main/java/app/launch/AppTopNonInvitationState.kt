/*
 * Bundles the screen state, dialog state and pending one-off event for the launch content.
 */
package app.launch

data class AppTopNonInvitationState(
    val uiState: AppLaunchUiState,
    val modalState: ModalState,
    val event: AppLaunchEvent?
)
