/*
 * Drives the confirmation screen by holding its state and saving the pending display name and
 * username as a profile update. On creation it copies the pending values from
 * ProfileInputRepository into state, then asynchronously builds userUseCase from auth info.
 * submitSignIn relies on that coroutine having finished, because userUseCase is lateinit. A
 * successful save emits ProfileSaved on events. A failure clears the loading flag, records the
 * exception and emits an error dialog through EventEmitter.
 */
package app.confirmation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import app.confirmation.event.ProfileSaved
import app.platform.AppDiagnostics
import app.profile.ProfileInputRepository
import app.ui4.EventEmitter
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConfirmationViewModel(
    application: Application,
    private val useCaseCreator: UseCaseCreator,
    private val signInUseCase: AuthSession,
    private val dialogEvent: EventEmitter,
    private val reporter: AppDiagnostics,
    private val profileInputRepository: ProfileInputRepository
) : AndroidViewModel(application), ConfirmationActions {

    /**
     * Starts with no names, not loading and no modal; init fills in the names straight away.
     */
    internal val stateFlow = MutableStateFlow(
        ConfirmationState(
            displayName = null,
            username = null,
            isLoading = false,
            modalState = ModalState.None
        ))
    /**
     * Exposes the same mutable flow object as stateFlow, so holders of state can also write it.
     */
    val state: MutableStateFlow<ConfirmationState> = stateFlow
    /**
     * Has no replay or buffer, so emit suspends until subscribers collect, and an event emitted
     * while nobody collects is lost.
     */
    internal val eventChannel = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventChannel.asSharedFlow()
    /**
     * Assigned only inside the init coroutine; reading it before that finishes throws
     * UninitializedPropertyAccessException, which submitSignIn's catch turns into the error
     * dialog.
     */
    private lateinit var userUseCase: SignUpValidator

    init {
        val flow = stateFlow
        // Compare-and-set retry loop: if another writer replaced the value between the read and
        // the set, the loop re-reads and tries again, so no concurrent change is overwritten.
        while (true) {
            val current = flow.value
            val pendingName = profileInputRepository.pendingDisplayName
            val pendingUsername = profileInputRepository.pendingUsername
            if (flow.compareAndSet(current, current.copy(displayName = pendingName, username = pendingUsername))) {
                break
            }
        }

        // Runs on viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val authResult = signInUseCase.getAuthInfo(false)
            userUseCase = useCaseCreator.createSyncUseCase(authResult)
        }
    }

    suspend fun submitSignIn() {
        // Returns silently when either pending value is null, leaving isLoading untouched and
        // showing no dialog.
        val name = profileInputRepository.pendingDisplayName ?: return
        val username = profileInputRepository.pendingUsername ?: return
        try {
            val flow = stateFlow
            while (true) {
                val current = flow.value
                if (flow.compareAndSet(current, current.copy(isLoading = true))) {
                    break
                }
            }
            // Re-reads the repository; if a value was cleared since the checks above, checkNotNull
            // throws IllegalStateException, which the catch below handles.
            userUseCase.updateProfile(
                checkNotNull(profileInputRepository.pendingDisplayName),
                checkNotNull(profileInputRepository.pendingUsername),
                null,
                null
            )
            // isLoading is left true on this path; only the failure path resets it.
            eventChannel.emit(ProfileSaved)
        } catch (e: Throwable) {
            stateFlow.update { it.copy(isLoading = false) }
            reporter.recordException(e)
            val ctx = getApplication<Application>()
            // A null localizedMessage becomes an empty dialog message.
            val message = e.localizedMessage.orEmpty()
            // The dialog has a single primary button whose buttonId is null.
            dialogEvent.emitEvent(
                DialogParameter(
                    type = GenericDialogContent(
                        title = ctx.getString(2131886220),
                        message = message
                    ),
                    buttonData = listOf(
                        DialogButtonData(
                            buttonId = null,
                            label = ctx.getString(2131886195),
                            type = ButtonStyle.PRIMARY_LG
                        )
                    )
                )
            )
        }
    }
}
