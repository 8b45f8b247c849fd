/*
 * Keeps a profile screen's UI state in a StateFlow. The state starts from the icon id in
 * SavedStateHandle, with empty fields and the Loading state. Each profile that
 * SignInCoordinator.currentUser emits is copied into that state and sets it to Loaded. A separate
 * shared flow is exposed for one-off events.
 */
package app.profile4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.ProfileUseCase
import app.account.SignUpValidator
import auth.SignInCoordinator
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.UserProfileResponse2
import navigation.UriBuilderHelper

class SignInViewModel(
    savedStateHandle: SavedStateHandle,
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val supportFormUseCase: ProfileUseCase,
    private val currentUserRepository: SignInCoordinator
) : ViewModel(), SignInScreenActions {

    /**
     * Must be assigned before it is read, or it throws UninitializedPropertyAccessException.
     */
    lateinit var signUpValidator: SignUpValidator

    /**
     * Construction throws IllegalArgumentException when the saved state lacks the icon id, so the
     * screen must be opened with that argument.
     */
    private val _uiState = MutableStateFlow(
        SignInUiState(
            savedStateHandle.get<String>(UriBuilderHelper.userIconId)
                ?: throw IllegalArgumentException("Required value was null."),
            "", "", "", "", 0, 0, 0, emptyList(), emptyList(), "", "", false, false, Loading, Idle, false
        )
    )
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped, not
     * stored.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    init {
        _uiState.update { it.copy(loadState = Loading) }
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so each later profile emission
            // overwrites the state again.
            currentUserRepository.currentUser.collect { onProfileLoaded(it) }
        }
    }

    // Copies the loaded profile into the UI state and marks it as loaded
    private fun onProfileLoaded(profile: UserProfileResponse2) {
        _uiState.update { state ->
            val user = profile.user
            // A null profile text becomes an empty string, and the email and phone fields are
            // reduced to flags that say whether each one is present.
            state.copy(
                name = user.name,
                profileText = user.profileText ?: "",
                iconUrl = user.iconUrl,
                headerImageUrl = user.headerImageUrl,
                followerCount = profile.followerCount,
                followingCount = profile.followingCount,
                postCount = profile.postCount,
                iconIds = profile.icons.map { it.icon.id },
                iconImageUrls = profile.icons.map { it.icon.imageUrl },
                statusMessage = profile.statusMessage,
                userCode = user.userCode,
                hasEmail = profile.email != null,
                hasPhoneNumber = profile.phoneNumber != null,
                loadState = Loaded,
            )
        }
    }
}
