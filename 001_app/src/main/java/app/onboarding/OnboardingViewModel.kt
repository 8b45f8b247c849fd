package app.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.account.ProfileUseCase
import app.signin3.AnalyticsTracker
import auth.SignInCoordinator

class OnboardingViewModel(
    context: Context,
    signInUseCase: AuthSession,
    analyticsTracker: AnalyticsTracker,
    supportFormUseCase: ProfileUseCase,
    currentUserRepository: SignInCoordinator,
) : ViewModel()
