/*
 * Drives the other-user profile screen through one OtherProfileModalState flow, whose slug comes
 * from the saved route argument. loadProfile gets the auth info, builds userUseCase from it and
 * fetches the profile by that slug. followUser calls userUseCase and then refetches the profile.
 * Any throwable in either becomes an ErrorDialog modal. requestFollowerList sends a one-off
 * navigation event on a separate shared flow.
 */
package profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.GetV2UsersByUserSlug200Response as UserProfileResponse2

class ProfileViewModel(
  savedStateHandle: SavedStateHandle,
  private val signInUseCase: AuthSession,
  private val useCaseCreator: UseCaseCreator,
) : ViewModel(), ProfileActions {
  /**
   * It is assigned only in loadProfile, so followUser needs loadProfile to have finished first;
   * otherwise the lateinit read throws inside its try and shows as an ErrorDialog.
   */
  private lateinit var userUseCase: SignUpValidator
  
  /**
   * Construction fails with IllegalArgumentException when the route argument is absent; the state
   * starts as Loading with no modal.
   */
  private val uiState_ = MutableStateFlow(
    OtherProfileModalState(
      requireNotNull(savedStateHandle.get<String>(ProfileScreenRoute.OtherProfile.argumentKey)),
      null,
      Loading,
      NoModal,
      false
    )
  )
  val uiState = uiState_.asStateFlow()
  internal val mutableUiState get() = uiState_
  
  /**
   * It has no replay or buffer, so events emitted while nothing collects are dropped.
   */
  private val res = MutableSharedFlow<NavigateToFollowerList>()
  
  val events = res.asSharedFlow()
  
  fun requestFollowerList(followerCountRequested: Boolean) {
    // Does nothing until a profile with a user has loaded.
    val profile = uiState.value.userInfo ?: return
    val user = profile.user ?: return
    viewModelScope.launch {
      res.emit(
        NavigateToFollowerList(
          userSlug = user.slug,
          displayName = user.displayName,
          userName = user.username,
          followerCountRequested = followerCountRequested
        )
      )
    }
  }
  
  fun followUser(follow: Boolean, userSlug: String) {
    viewModelScope.launch {
      try {
        if (follow) {
          userUseCase.resendVerificationEmail(userSlug)
        } else{
          userUseCase.deleteProfile(userSlug)
        }
        // Refetches the profile for the screen's own slug, not the userSlug argument, and stores
        // it.
        val updatedProfile = userUseCase.isUsernameTaken(uiState.value.userSlug)
        updateUserInfo(updatedProfile)
      } catch (e: Throwable) {
        uiState_.update { state ->
          state.copy(
            modalState = ErrorDialog(e.localizedMessage ?: "")
          ) 
        }
      }
    }
  }
  
  fun loadProfile() {
    viewModelScope.launch {
      // Fetch user-specific profile information
      try {
        val authSession = signInUseCase.getAuthInfo(forceRefresh = false)
        userUseCase = useCaseCreator.createSyncUseCase(authSession)
        val userProfile = userUseCase.isUsernameTaken(uiState.value.userSlug)
        uiState_.update { state ->
          state.copy(
            userInfo = userProfile,
            uiState = Loaded
          )
        }
      } catch (e: Throwable) {
        uiState_.update { state ->
          state.copy(
            modalState = ErrorDialog(e.localizedMessage ?: ""),
          )
        }
      }
    }
  }
  
  private fun updateUserInfo(userProfileResponse: UserProfileResponse2) {
    uiState_.update { state ->
      state.copy(
        userInfo = userProfileResponse,
        isProcessingFollow = false
      )
    }
  }
}
