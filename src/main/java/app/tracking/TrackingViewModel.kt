/*
 * Declares a view model that takes three constructor arguments but keeps none of them as
 * properties and has no members.
 */
package app.tracking

import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.signin3.AnalyticsTracker
import auth.SignInCoordinator

class TrackingViewModel(
    signInUseCase: AuthSession,
    currentUserRepository: SignInCoordinator,
    analyticsTracker: AnalyticsTracker,
) : ViewModel()
