package app.reactions

import galvator.GalvaTorLoading
import galvator.GalvaTorState
import kotlinx.coroutines.flow.MutableStateFlow

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.platform.AppDiagnostics
import app.ui4.EventEmitter
import auth.SignInCoordinator
import auth.UseCaseCreator

class GalvaTorViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    signInUseCase: AuthSession,
    useCaseCreator: UseCaseCreator,
    currentUserRepository: SignInCoordinator,
    reporter: AppDiagnostics,
    dialogEvent: EventEmitter,
) : ViewModel() {
    // The reacted-users tabs, loading until filled.
    val uiState = MutableStateFlow(GalvaTorState(emptyList(), 0, GalvaTorLoading))
}
