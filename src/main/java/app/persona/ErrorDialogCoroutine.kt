/*
 * Loads launch info, writes it into the owner's UI state, and turns any ApiException from that
 * work into a dialog event, while other failures are dropped. It then starts a
 * SuspiciousActivityMonitor whether or not that step succeeded. showLaunchError maps each error to
 * one dialog by testing the error checks in a fixed order.
 */
package app.persona

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.data.factory.AuthRepositoryFactory
import app.error.isAppCheckTokenInvalid
import app.error.isAppUpdateRequired
import app.error.isBanned
import app.error.isIntegrityTokenInvalid
import app.error.isMaintenance
import app.media.SharedHelpers
import app.monitor.MonitorConfig
import app.ui4.EventEmitter
import com.fenvivia.avvy.R
import com.fenvivia.persona.domain.error.ApiException
import events.GlobalEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

class ErrorDialogCoroutine(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        val context = owner.context
        val dialogEvent = owner.dialogEvent
        val globalEventBus = owner.globalEventBus
        val scope = owner.viewModelScope

        runCatching {
            // A failure of this first load goes to the outer handler and skips the state update.
            owner.appLaunchInfoRepository.loadLaunchInfo()
            // Errors while refreshing the state are handled here; the outer handler only sees its own failures
            runCatching {
                var current: ReviewState
                var next: ReviewState
                do {
                    current = owner.mutableUiState.value
                    next = ReviewState(
                        current.noSecurityIssue, owner.appLaunchInfoRepository.loadLaunchInfo()
                    )
                } while (!owner.mutableUiState.compareAndSet(current, next))
            }.onFailure { error ->
                if (error !is ApiException) return@onFailure
                // Only ApiException gets here; any other failure is ignored without a dialog.
                showLaunchError(error, context, dialogEvent, globalEventBus, scope)
            }
        }.onFailure { error ->
            if (error !is ApiException) return@onFailure
            showLaunchError(error, context, dialogEvent, globalEventBus, scope)
        }

        val config = MonitorConfig(context)
        // The monitor gets its own scope, not viewModelScope, and receives it so it can start more
        // work there; SupervisorJob keeps one failed child from cancelling its siblings.
        val monitorScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        monitorScope.launch {
            SuspiciousActivityMonitor(config, owner, monitorScope).run()
        }
    }

    private suspend fun showLaunchError(
        error: ApiException,
        context: Context,
        dialogEvent: EventEmitter,
        globalEventBus: GlobalEventBus,
        scope: CoroutineScope
    ) {
        // The first matching check wins, so an error that is both maintenance and banned shows
        // only the maintenance dialog.
        when {
            error.isAppUpdateRequired() -> {
                dialogEvent.emitEvent(
                    AuthRepositoryFactory.showAppUpdateDialog(
                        context,
                        DialogAction(context)
                    )
                )
            }
            error.isMaintenance() -> {
                dialogEvent.emitEvent(
                    AuthRepositoryFactory.showMaintenanceDialog(context) {
                        // The bus notification is launched in the view model scope rather than run
                        // inside the dialog callback.
                        scope.launch { globalEventBus.notifyMaintenance() }
                    }
                )
            }
            error.isBanned() -> {
                dialogEvent.emitEvent(
                    AuthRepositoryFactory.showBannedDialog(context) {
                        scope.launch { globalEventBus.notifyBanned() }
                    }
                )
            }
            error.isAppCheckTokenInvalid() -> {
                SharedHelpers.showExitDialog(context, dialogEvent)
            }
            error.isIntegrityTokenInvalid() -> {
                SharedHelpers.showConfirmDialog(context, dialogEvent, false)
            }
            else -> {
                // A null message becomes an empty string, so the generic dialog still shows, with
                // an empty body.
                val message = error.localizedMessage.orEmpty()
                dialogEvent.emitEvent(
                    DialogParameter(
                        type = GenericDialogContent(
                            title = context.getString(R.string.dialog_error_title),
                            message = message
                        ),
                        buttonData = listOf(
                            DialogButtonData(
                                label = context.getString(R.string.dialog_confirm_message),
                                type = ButtonStyle.PRIMARY_LG
                            )
                        )
                    )
                )
            }
        }
    }
}
