/*
 * Holds the invite-link screen state in a StateFlow seeded with navigation args from the saved
 * state. Other classes in the module read and update _state directly because it is internal, while
 * the UI collects stateFlow.
 */
package app.profile3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.AccountUseCase
import app.snackbar.SnackbarEvents as SnackbarEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class MyProfileInviteLinkViewModel @Inject constructor(
    internal val myProfileInviteLinkUseCase: AccountUseCase,
    internal val snackbarEvent: SnackbarEvent,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Args stay null if the saved state has no value under the key; the other fields start at
     * their defaults.
     */
    internal val _state = MutableStateFlow(
        MyProfileInviteLinkState(
            args = savedStateHandle.get<MyProfileInviteLinkNavArgs>(MyProfileInviteLinkDestination.argsKey),
        ),
    )
    /**
     * Read-only view of _state for collectors.
     */
    internal val stateFlow: StateFlow<MyProfileInviteLinkState> = _state.asStateFlow()

}
