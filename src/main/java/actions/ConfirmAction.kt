package actions

/**
 * A confirmation button's click: kind 1 confirms, any other kind cancels.
 */
class ConfirmAction(private val viewModel: ConfirmViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 1) viewModel.onConfirm() else viewModel.onCancel()
}
