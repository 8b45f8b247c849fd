package prompt

/**
 * What a prompt's buttons (ScreenComposables variant 4) do: confirm or cancel.
 */
interface PromptController {
    fun onConfirm()
    fun onCancel()
}
