/*
 * Drives a profile edit screen: state is seeded from required navigation args, an initial user
 * load is launched, and submit either asks for confirmation or saves. State lives in _state and
 * one-off events go out through eventsChannel. Helper coroutine classes receive this view model
 * and change both directly. initialState keeps the seeded state so that edits can be detected.
 */
package app.profile3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import auth.SignInCoordinator
import auth.UseCaseCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class SignInViewModel @Inject constructor(
    val signInUseCase: AuthSession,
    val currentUserRepository: SignInCoordinator,
    internal val useCaseCreator: UseCaseCreator,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ProfileEditViewModelBase {
    /**
     * requireNotNull throws IllegalArgumentException during construction if the args are missing.
     */
    val args: MyProfileEditNavArgs =
        requireNotNull(savedStateHandle.get<MyProfileEditNavArgs>(MyProfileEditDestination.argsKey))
    /**
     * Placeholder values that init replaces with the args.
     */
    internal val _state = MutableStateFlow(
        app.profile3.ProfileEditState(
            iconUrl = "",
            displayName = "",
            displayNameValidation = null,
            biography = "",
            biographyValidation = null,
            isSaving = false,
            error = null,
            modalState = null,
        )
    )
    internal val stateFlow: StateFlow<ProfileEditState> = _state.asStateFlow()
    /**
     * No replay and no buffer: emit with no collector drops the event, and with collectors it
     * suspends until each has received it.
     */
    internal val eventsChannel = MutableSharedFlow<ProfileEditEvent>()
    val events: SharedFlow<ProfileEditEvent> = eventsChannel.asSharedFlow()
    /**
     * Not assigned in this class; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userUseCase: SignUpValidator
    /**
     * Assigned in init once _state has been seeded.
     */
    private var initialState: ProfileEditState

    // Lets code outside this class skip work until the use case has been assigned.
    internal val isUserUseCaseInitialized: Boolean
        get() = ::userUseCase.isInitialized

    init {
        _state.update {
            it.copy(
                iconUrl = args.userIconUrl,
                displayName = args.displayName,
                biography = args.biography,
            )
        }
        // Any later difference in any field, not only the text fields, makes submit treat the
        // state as edited.
        initialState = _state.value
        // The load runs on viewModelScope, so init returns before it finishes.
        viewModelScope.launch {
            InitialUserLoad(this@SignInViewModel)()
        }
    }

    /**
     * Example: submit(false) after the biography changes shows the modal, and submit(true) from
     * the modal saves.
     */
    fun submit(confirmed: Boolean) {
        when {
            // An unconfirmed submit with edits opens the confirmation modal instead of saving. A
            // confirmed or unchanged submit clears any modal and saves.
            !confirmed && _state.value != initialState -> {
                _state.update { it.copy(modalState = ProfileEditModalState) }
            }
            else -> {
                _state.update { it.copy(modalState = null) }
                viewModelScope.launch {
                    // _state.value is read when the coroutine starts, so the save sends the values
                    // current at that point, with the modal cleared.
                    UserLoadCoroutine(this@SignInViewModel, _state.value)(this)
                }
            }
        }
    }
}
