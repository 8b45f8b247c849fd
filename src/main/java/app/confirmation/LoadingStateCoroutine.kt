/*
 * Sets isLoading through a compare-and-set retry loop, then runs submitSignIn exactly once after
 * the swap succeeds.
 */
package app.confirmation

internal class LoadingStateCoroutine(private val viewModel: ConfirmationViewModel) {
    suspend fun invoke() {
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, current.copy(isLoading = true))) {
                viewModel.submitSignIn()
                return
            }
        }
    }
}
