package app.launch

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account.AuthUseCaseWithoutAuth
import app.actions.ContextAction
import app.actions.ScopeAction
import app.data.remote.StreamRepository
import app.error.isAccountLocked
import app.error.isAuthExpired
import app.error.isMaintenance
import app.error.isServiceUnavailable
import app.error.isUpdateRequired
import app.factory.createClient
import app.factory.maintenanceDialog
import app.factory.serviceUnavailableDialog
import app.factory.updateRequiredDialog
import app.media.SharedHelpers
import app.startup.StartupRouter
import com.fenvivia.persona.domain.error.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

internal final class SignInLauncher(
    private val target: AppLaunchViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // When the launch error check returns false, nothing is loaded or routed.
        if (!AppLaunchViewModel.handleLaunchError(target)) {
            return
        }
        // Captured once so the onFailure handler reuses the same emitter, bus, context and scope.
        val eventEmitter = target.eventEmitter
        val eventBus = target.eventBus
        val applicationContext = target.getApplication<Application>().applicationContext
        val scope = target.viewModelScope
        runCatching {
            try {
                target.authUseCase.repository.client.load()
            } catch (exception: ApiException) {
                if (exception.isAccountLocked()) {
                    SharedHelpers.showAccountLockedDialog(
                        target.getApplication<Application>().applicationContext,
                        target.eventEmitter,
                        target.contactRepository.isContactAvailable()
                    )
                } else if (exception.isAuthExpired()) {
                    SharedHelpers.showReLoginDialog(
                        target.getApplication<Application>().applicationContext,
                        target.eventEmitter
                    )
                }
            }
            // The startup check result is dispatched by its position in the result enum.
            when (StartupRouter.SESSION.resolve(target.authSession, target.authUseCase).ordinal) {
                0 -> target.navigationEvents.emit(OpenHomeEvent(null))
                // A null or empty deep link leaves the user on the sign-in state instead of
                // opening home.
                1 -> if (!target.deepLink.isNullOrEmpty()) {
                    target.navigationEvents.emit(OpenHomeEvent(target.deepLink))
                } else {
                    target.uiState.update { it.copy(SignInRequired) }
                }
                2 -> {
                    // The client is built from fresh authorization rather than reusing the
                    // session's repository client.
                    val authorizationInfo = target.authSession.requestAuthorization(false)
                    val client = createClient(authorizationInfo, target.clientConfig.environment, true)
                    val useCase = AuthUseCaseWithoutAuth(StreamRepository(client, 0))
                    // Ordinals 0 to 3 map in enum order to succeeded, cancelled, failed and
                    // pending.
                    val event = when (StartupRouter.SIGN_IN.signIn(useCase).ordinal) {
                        0 -> SignInSucceededEvent
                        1 -> SignInCancelledEvent
                        2 -> SignInFailedEvent
                        3 -> SignInPendingEvent
                        else -> throw NoWhenBranchMatchedException()
                    }
                    target.navigationEvents.emit(event)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.onFailure { error ->
            if (error is ApiException) {
                // Only the first matching check produces a dialog.
                if (error.isMaintenance()) {
                    eventEmitter.emit(maintenanceDialog(applicationContext, ContextAction(applicationContext, 3)))
                } else if (error.isUpdateRequired()) {
                    eventEmitter.emit(updateRequiredDialog(applicationContext, ScopeAction(scope, eventBus, 6)))
                } else if (error.isServiceUnavailable()) {
                    eventEmitter.emit(serviceUnavailableDialog(applicationContext, ScopeAction(scope, eventBus, 7)))
                } else if (error.isAuthExpired()) {
                    SharedHelpers.showReLoginDialog(applicationContext, eventEmitter)
                } else if (error.isAccountLocked()) {
                    // Contact availability is always false on this path.
                    SharedHelpers.showAccountLockedDialog(applicationContext, eventEmitter, false)
                } else {
                    // A null message becomes an empty dialog body.
                    val message = error.localizedMessage ?: ""
                    val parameter = DialogParameter(applicationContext.getString(2131886220), message)
                    val buttonText = applicationContext.getString(2131886195)
                    val buttons = listOf(DialogButtonData(null, buttonText, ButtonStyle.PRIMARY_LG))
                    eventEmitter.emit(GenericDialogContent(parameter, buttons))
                }
            }
        }
    }
}
