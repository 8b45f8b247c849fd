package promptactions

import prompt.PromptController

/**
 * A prompt button's click: kind 5 confirms, any other kind cancels.
 */
class PromptAction(private val controller: PromptController, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 5) controller.onConfirm() else controller.onCancel()
}
