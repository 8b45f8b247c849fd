package app.settings

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import auth.UseCaseCreator

class SettingsViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    useCaseCreator: UseCaseCreator,
    signInUseCase: AuthSession,
) : ViewModel()
