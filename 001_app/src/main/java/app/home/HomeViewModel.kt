package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.account.AuthSession
import app.profile.ProfileInputRepository
import auth.SignInCoordinator
import auth.UseCaseCreator
import events.GlobalEventBus

class HomeViewModel(
    useCaseCreator: UseCaseCreator,
    signInUseCase: AuthSession,
    currentUserRepository: SignInCoordinator,
    globalEventBus: GlobalEventBus,
    profileInputRepository: ProfileInputRepository,
    application: Application,
) : AndroidViewModel(application)
