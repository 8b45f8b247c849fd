package app.discover

import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.profile.ProfileInputRepository
import auth.UseCaseCreator

class DiscoverViewModel(
    signInUseCase: AuthSession,
    useCaseCreator: UseCaseCreator,
    profileInputRepository: ProfileInputRepository,
) : ViewModel()
