package app.profile4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableStateFlow
import profile.ProfileScreenRoute

/**
 * Another user's profile, opened with the user's slug as its route argument.
 */
class OtherProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
) : ViewModel() {
    /**
     * The userSlug route argument is required; without it construction fails.
     */
    val state = MutableStateFlow(
        OtherProfileState(
            requireNotNull(savedStateHandle.get<String>(ProfileScreenRoute.OtherProfile.argumentKey)),
            "",
            "",
            false
        )
    )
}
