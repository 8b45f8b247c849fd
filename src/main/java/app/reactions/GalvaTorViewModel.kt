package app.reactions

import galvator.GalvaTorLoading
import galvator.GalvaTorState
import galvator.LoadGalvaTorCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthRepositoryHolder
import app.account.DraneTraUseCase
import app.account.AuthSession
import app.dranetra.ReactionsScreenArgs
import app.platform.AppDiagnostics
import app.ui4.EventEmitter
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.R
import feature.post_timeline.model.UserModel
import members.OpenMemberAction
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

/**
 * The users who reacted to a post, one tab per reaction type; LoadGalvaTorCoroutine loads the
 * first page of every tab, galvator.LazyColumnContent the further pages of one.
 */
class GalvaTorViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    val authorizationUseCase: AuthSession,
    val useCaseFactory: UseCaseCreator,
    val currentUserRepository: SignInCoordinator,
    private val reporter: AppDiagnostics,
    private val dialogEvent: EventEmitter,
) : ViewModel() {
    // The reacted-users tabs, loading until filled.
    val galvaTorState = MutableStateFlow(GalvaTorState(emptyList(), 0, GalvaTorLoading))
    val uiState = galvaTorState.asStateFlow()

    // The post and its reaction types, from the route's navArgs; required.
    val screenArgs = savedStateHandle.get<ReactionsScreenArgs>("navArgs")
        ?: throw IllegalArgumentException("Required value was null.")

    // Set by LoadGalvaTorCoroutine before any request.
    lateinit var draneTraUseCase: DraneTraUseCase
    lateinit var postCommentUseCase: AuthRepositoryHolder
    lateinit var currentUserSlug: String

    val errorHandler = ErrorHandler()

    // No replay: a click while nothing collects is lost.
    val events = MutableSharedFlow<OpenMemberAction>()

    init {
        viewModelScope.launch { LoadGalvaTorCoroutine(this@GalvaTorViewModel)(this) }
    }

    fun setTabLoading(index: Int, isLoading: Boolean) = galvaTorState.update { state ->
        state.copy(reactedUserTabs = state.reactedUserTabs.mapIndexed { i, tab -> if (i == index) tab.copy(isLoading = isLoading) else tab })
    }

    // Opens the profile of the user who reacted.
    fun onUserClick(user: UserModel) {
        viewModelScope.launch { events.emit(OpenMemberAction(user.slug, user.displayName, user.username, user.isCurrentUser == true)) }
    }

    inner class ErrorHandler {
        // Records the failure and shows its message in an error dialog.
        suspend fun handle(error: Throwable) {
            reporter.recordException(error)
            dialogEvent.emitEvent(
                DialogParameter(GenericDialogContent(context.getString(R.string.alert_error), error.localizedMessage ?: ""), listOf(DialogButtonData(null, context.getString(R.string.dialog_ok), ButtonStyle.PRIMARY_LG)))
            )
        }
    }
}
