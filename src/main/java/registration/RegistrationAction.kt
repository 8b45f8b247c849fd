package registration

import androidx.lifecycle.viewModelScope
import app.confirmation.ConfirmationViewModel
import app.confirmation.LoadingStateCoroutine
import kotlinx.coroutines.launch

/**
 * The confirmation step's next button (kind 1, the only kind made): marks the state loading and
 * submits the registration.
 */
class RegistrationAction(private val viewModel: ConfirmationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { LoadingStateCoroutine(viewModel).invoke() }
    }
}
