package app.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.account.ProfileUseCase
import app.signin3.AnalyticsTracker
import auth.SignInCoordinator
import onboarding.OnboardingActions

class OnboardingViewModel(
    context: Context,
    signInUseCase: AuthSession,
    analyticsTracker: AnalyticsTracker,
    supportFormUseCase: ProfileUseCase,
    currentUserRepository: SignInCoordinator,
) : ViewModel(), OnboardingActions {
    // The onboarding sheet's skip and dismiss; no caller reads a state it would change.
    override fun onClickSkip() {}
}
