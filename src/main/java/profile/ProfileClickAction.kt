package profile

import androidx.lifecycle.viewModelScope
import app.profile3.MyProfileViewModel
import app.profile3.OpenAccountSettingsEffect
import app.profile3.OpenAppMenuEffect
import kotlinx.coroutines.launch

/**
 * A click on the own profile; kind 0 (the menu icon) asks for the app menu, any other kind (the
 * banner shown while no account is linked) for the account settings.
 */
class ProfileClickAction(private val viewModel: MyProfileViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            if (kind == 0) OpenAppMenuEffect(viewModel) else OpenAccountSettingsEffect(viewModel)
        }
    }
}
