/*
 * Drives the launch screen: it loads launch info, maps API failures to dialogs, and turns button
 * taps into state changes or one-shot navigation events. State is one StateFlow holding the UI
 * phase, the modal and a pending event, and it moves from Loading to Ready only when loading
 * succeeds. Navigation goes out on a SharedFlow that a collector reads and acts on. An event set
 * in state stays until consumeEvent clears it, so the screen acts on it and then calls that
 * method.
 */
package app.launch

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import androidx.navigation.NavController

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenvivia.persona.domain.error.ApiException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.ui4.EventEmitter
import app.launch.AppLaunchUiState.Loading as LaunchPending
import app.launch.ModalState.ModalNone as AccountPending
import com.fenvivia.avvy.R
import app.dialogs.appUpdateDialog
import app.dialogs.bannedDialog
import app.dialogs.maintenanceDialog
import app.error.isAppCheckTokenInvalid
import app.error.isAppUpdateRequired
import app.error.isBanned
import app.error.isIntegrityTokenInvalid
import app.error.isMaintenance
import events.GlobalEventBus
import app.navigation.NavProperty
import app.util.getAppPreferences
import app.util.openPlayStore
import auth.AppLaunchInfoLoader
import auth.UseCaseCreator
import app.account.AuthSession
import app.account.AuthUseCaseWithoutAuth
import app.media.SharedHelpers
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.ButtonStyle
import ui.dialog.GenericDialogContent

class AppLaunchViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val appLaunchInfoRepository: AppLaunchInfoLoader,
    internal val signInUseCase: AuthSession,
    internal val authUseCaseWithoutAuth: AuthUseCaseWithoutAuth,
    private val useCaseCreator: UseCaseCreator,
    internal val dialogEvent: EventEmitter,
    internal val globalEventBus: GlobalEventBus
) :
    AndroidViewModel(application), AppLaunchContract {
    /**
     * Invitation slug from the navigation arguments, null when the route had none; it is passed
     * unchanged to NavigateToAppTop when sign-in is tapped.
     */
    private val invitationSlug: String? =
        savedStateHandle[NavProperty.ARG_INVITATION_SLUG]

    /**
     * The link this screen was opened with (navigation hands its intent to the destinations it
     * opens for a link); null without one.
     */
    internal val deepLink: String? =
        savedStateHandle.get<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.dataString

    /**
     * Starts as Loading with no modal and no pending event; the aliases LaunchPending and
     * AccountPending name AppLaunchUiState.Loading and ModalState.ModalNone.
     */
    internal val _state: MutableStateFlow<AppTopNonInvitationState> =
        MutableStateFlow(AppTopNonInvitationState(LaunchPending, AccountPending, null))
    val state = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and an event emitted while nothing collects is lost.
     */
    internal val _events: MutableSharedFlow<LaunchEvent> =
        MutableSharedFlow()
    val events: SharedFlow<LaunchEvent> = _events.asSharedFlow()

    internal val preferences: SharedPreferences =
        application.getAppPreferences()
    internal val forceReviewModeKey = "force_review_mode_key"

    // Loads the launch info; on an API error shows the matching dialog. Returns whether loading succeeded.
    suspend fun handleLaunchError(): Boolean {
        val context = getApplication<Application>().applicationContext
        // Every throwable is caught here; only an ApiException leads to a dialog, and any other
        // failure just makes the method return false.
        val result = runCatching {
            appLaunchInfoRepository.fetchLaunchInfo(forceRefresh = true)
        }.onFailure { throwable ->
            if (throwable !is ApiException) return@onFailure
            // Checks run top to bottom and the first match wins, so an error that both requires an
            // update and signals maintenance shows only the update dialog.
            when {
                throwable.isAppUpdateRequired() -> {
                    dialogEvent.emitEvent(
                        appUpdateDialog(context) {
                            openPlayStore(context)
                        })
                }

                throwable.isMaintenance() -> {
                    dialogEvent.emitEvent(
                        maintenanceDialog(context) {
                            // The dialog callback is not a coroutine, so the maintenance notice is
                            // launched in viewModelScope and is dropped if the ViewModel is
                            // cleared first.
                            viewModelScope.launch { globalEventBus.notifyMaintenance() }
                        }
                    )
                }

                throwable.isBanned() -> {
                    dialogEvent.emitEvent(bannedDialog(context) {
                        // The close-app request is launched in viewModelScope for the same reason
                        // as the maintenance notice above.
                        viewModelScope.launch { globalEventBus.emitCloseApp() }
                    })
                }

                throwable.isAppCheckTokenInvalid() -> {
                    SharedHelpers.showExitDialog(context, dialogEvent)
                }

                throwable.isIntegrityTokenInvalid() -> {
                    SharedHelpers.showConfirmDialog(
                        context,
                        dialogEvent,
                        false
                    )
                }

                else -> {
                    // Fallback for any other ApiException: a generic title, the error's localized
                    // message or an empty body when it has none, and one close button whose action
                    // is null.
                    dialogEvent.emitEvent(
                        DialogParameter(
                            GenericDialogContent(
                                context.getString(R.string.common_error_dialog_title),
                                throwable.localizedMessage.orEmpty(),
                            ),
                            listOf(
                                DialogButtonData(
                                    null,
                                    label = context.getString(R.string.common_close_button),
                                    type = ButtonStyle.PRIMARY_LG
                                )
                            ),
                        )
                    )
                }
            }
        }

        // The intro shows once the launch info has loaded; on a failure the loading panel stays
        // under the dialog.
        if (result.isSuccess) _state.update { it.copy(uiState = AppLaunchUiState.Ready) }
        // The same flag that set Ready is returned, so true always means the state already shows
        // Ready.
        return result.isSuccess
    }

    // The sign-up button asks to open the landing page (where an invitation is asked for) in a custom tab.
    override fun onClickLanding() {
        _state.update { it.copy(modalState = ModalState.OpenCustomTabModal) }
    }

    override fun onClickSignIn() {
        // Emitted in a coroutine because emit suspends until the collector, which calls
        // openAsLogin with the slug, has received it.
        viewModelScope.launch { _events.emit(NavigateToAppTop(invitationSlug)) }
    }

    // The update dialog's button: the screen opens the store page while the event is set.
    override fun onClickAppUpdate() {
        // Uses the same event slot as other state events, so a second tap before consumeEvent
        // still leaves a single pending event.
        _state.update { it.copy(event = AppLaunchEvent.DismissEvent) }
    }

    /**
     * Clearing the slot keeps a recomposition or a new collector from handling the same event
     * twice.
     */
    override fun consumeEvent() {
        _state.update { it.copy(event = null) }
    }

}
