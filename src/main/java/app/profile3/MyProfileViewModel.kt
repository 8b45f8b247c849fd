/*
 * Holds the state of the user's own profile screen and turns user actions into one-shot events.
 * startEditing fills the state from the cached sign-in and checks which sign-in providers are
 * linked. It then tells the global event bus whether an in-app notification is newer than the last
 * one shown. Other actions emit ProfileAction values on a shared flow for the screen to collect.
 * Reloads are skipped while no slug is known, and sharing is skipped while there is no share URL.
 */
package app.profile3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import events.GlobalEventBus
import app.util.getAppPreferences
import auth.SignInCoordinator
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyProfileViewModel(private val signInUseCase: AuthSession, private val currentUserRepository: SignInCoordinator, private val globalEventBus: GlobalEventBus, context: Context) : AndroidViewModel(context.applicationContext as Application), ProfileScreenActions, MyProfileActions {
    /**
     * Starts in the loading state with empty strings, zero counts and null for the last two
     * fields. loadProfile does nothing while userSlug is empty, so startEditing must fill the
     * state first.
     */
    private val _uiState = MutableStateFlow(MyProfileState(true, "", "", "", "", "", 0, 0, null, null))
    val uiState: StateFlow<MyProfileState> = _uiState.asStateFlow()
    internal val events = MutableSharedFlow<ProfileAction>()
    val eventFlow: SharedFlow<ProfileAction> = events.asSharedFlow()
    /**
     * Stores the time of the last shown notification, which startEditing compares against.
     */
    private val preferences: SharedPreferences = (context.applicationContext as Application).getAppPreferences()

    override fun refresh() {
        loadProfile(true)
    }

    override fun onEditProfile() {
        viewModelScope.launch {
            events.emit(MyProfileEvent.NavigateToEditProfile)
        }
    }

    override fun onCancelEdit() {
        viewModelScope.launch {
            events.emit(MyProfileEvent.CancelEdit)
        }
    }

    override fun onEditProfileTapped() {
        viewModelScope.launch {
            events.emit(MyProfileEvent.EditProfileTapped)
        }
    }

    /**
     * The flag is passed through into the Reload event: refresh sends true and onScreenResumed
     * sends false.
     */
    private fun loadProfile(z: Boolean) {
        if (_uiState.value.userSlug == "") {
            return
        }
        viewModelScope.launch {
            events.emit(MyProfileEvent.Reload(z))
        }
    }

    override fun startEditing() {
        // isLoading is set before the suspending lookup, so the screen shows progress until the
        // copy below clears it.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val currentUser = currentUserRepository.resolveCachedSignIn(true)
            val profile = currentUser.user
            // This is a positional copy, so the arguments map to MyProfileState's constructor
            // order; reordering that class's fields would assign these values to the wrong fields.
            _uiState.update {
                it.copy(
                    false,
                    profile.slug,
                    profile.username,
                    profile.displayName,
                    profile.biography,
                    profile.iconUrl,
                    currentUser.followerCount,
                    currentUser.followingCount,
                    currentUser.shareUrl,
                    // Google or an Apple provider is linked to the Firebase user
                    signInUseCase.isGoogleLinked() ||
                        FirebaseAuth.getInstance().currentUser?.providerData?.any { userInfo -> userInfo.providerId == "apple.com" } == true
                )
            }
            val shownEpochSeconds = preferences.getLong("shown_notification_epoch_seconds", 0L)
            // A missing update time counts as 0, and so does a missing stored value. For example,
            // stored 100 and updated 150 gives true, while equal times give false.
            val hasNewNotification = (currentUser.latestInAppNotificationUpdatedAt?.epochSeconds ?: 0L) > shownEpochSeconds
            globalEventBus.emitHasNewNotification(hasNewNotification)
        }
    }

    override fun onScreenResumed() {
        loadProfile(false)
    }

    // The counts open the follower list (followers first for the follower count).
    override fun onFollowerCountClick() {
        viewModelScope.launch { ShareProfileEffect(this@MyProfileViewModel, true) }
    }

    override fun onFollowingCountClick() {
        viewModelScope.launch { ShareProfileEffect(this@MyProfileViewModel, false) }
    }

    // Kind 4 of ProfileEditFunction, the Edit cell.
    override fun onInviteClick() = onEditProfile()

    // Kind 5 of ProfileEditFunction, the Share cell.
    override fun onProfileEditClicked() = onShareProfile()

    override fun onShareProfile() {
        // The URL is read once, so the launched coroutine emits the value checked here even if the
        // state changes meanwhile. While it is null, nothing is emitted.
        val shareUrl = _uiState.value.shareUrl
        if (shareUrl != null) {
            viewModelScope.launch {
                events.emit(MyProfileEvent.ShareProfile(shareUrl))
            }
        }
    }
}
