/*
 * Holds which onboarding step is shown as a state flow that starts at Setup. The click handlers
 * move it from Setup to Intro and then to Hidden, or straight to Hidden on skip. The option
 * handler links a Google credential without changing the step.
 */
package app.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.ProfileUseCase
import app.signin3.AnalyticsTracker
import auth.SignInCoordinator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.OnboardingActions

class OnboardingViewModel(
    context: Context,
    private val signInUseCase: AuthSession,
    private val analyticsTracker: AnalyticsTracker,
    supportFormUseCase: ProfileUseCase,
    currentUserRepository: SignInCoordinator,
) : ViewModel(), OnboardingActions {
    /**
     * Every handler writes through update, so the screen only reads the read-only uiState view of
     * this flow.
     */
    private val state = MutableStateFlow(OnboardingState(OnboardingStep.Setup))
    val uiState = state.asStateFlow()

    // The onboarding sheet's skip and dismiss.
    override fun onClickSkip() = state.update { it.copy(step = OnboardingStep.Hidden) }

    // The setup step's option links the user's Google account, by the ID token the device's
    // Google account gives.
    fun onOptionSelected(option: OnboardingOption, context: Context) {
        viewModelScope.launch {
            // The token is fetched inside the launch, so both calls run in viewModelScope, which
            // is cancelled when the view model is cleared.
            signInUseCase.linkCredential(analyticsTracker.getGoogleIdToken(context))
        }
    }

    /**
     * Sets Intro from any step, Hidden included.
     */
    fun onClickNext() = state.update { it.copy(step = OnboardingStep.Intro) }

    fun onClickStart() = state.update { it.copy(step = OnboardingStep.Hidden) }
}
