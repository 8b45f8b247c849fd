package actions

/**
 * What a confirmation's buttons (ScreenComposables variant 8) do: confirm or cancel.
 */
interface ConfirmViewModel {
    fun onConfirm()
    fun onCancel()
}
