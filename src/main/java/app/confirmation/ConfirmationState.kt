/*
 * Immutable snapshot of the confirmation screen: pending names, loading flag and modal.
 */
package app.confirmation

data class ConfirmationState(
    val displayName: String?,
    val username: String?,
    val isLoading: Boolean,
    val modalState: ModalState
)
