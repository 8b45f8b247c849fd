/*
 * Runs the sign-in step of app launch on the launch view model, first checking launch errors, then
 * syncing the account and routing on the startup result. Account-lock and expired-auth errors from
 * the sync show a dialog and routing still goes on. Maintenance, update-required and
 * service-unavailable errors skip routing and reach the failure handler, which turns any
 * ApiException into a dialog event.
 */
package app.launch

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account.AuthUseCaseWithoutAuth
import app.actions.ContextAction
import app.persona.CoroutineLauncher as ScopeAction
import app.data.remote.StreamRepository
import app.error.isAccountLocked
import app.error.isAuthExpired
import app.error.isMaintenance
import app.error.isServiceUnavailable
import app.error.isAppUpdateRequired as isUpdateRequired
import app.data.factory.AuthRepositoryFactory.create as createClient
import app.dialogs.maintenanceDialog
import app.dialogs.serviceUnavailableDialog
import app.dialogs.appUpdateDialog as updateRequiredDialog
import app.launch.AppLaunchUiState.Ready as SignInRequired
import app.media.SharedHelpers
import app.startup.StartupRouter
import com.fenvivia.persona.domain.error.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.InternalSerializationApi
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

@OptIn(InternalSerializationApi::class)
internal final class SignInLauncher(
    private val target: AppLaunchViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // If the launch-error check returns false, nothing below runs: no sync, no routing and no
        // dialogs.
        if (!target.handleLaunchError()) {
            return
        }
        // These values are read once, before the runCatching block, so the failure handler uses
        // them without going back to the view model.
        val eventEmitter = target.dialogEvent
        val eventBus = target.globalEventBus
        val applicationContext = target.getApplication<Application>().applicationContext
        val scope = target.viewModelScope
        runCatching {
            try {
                target.authUseCaseWithoutAuth.repository.api.sync()
            } catch (exception: ApiException) {
                // The checks run in order, so an error matching more than one predicate is handled
                // by the first. An ApiException matching none of them is dropped here, and routing
                // goes on.
                if (exception.isAccountLocked()) {
                    SharedHelpers.showAccountLockedDialog(
                        target.getApplication<Application>().applicationContext,
                        target.dialogEvent,
                        target.signInUseCase.isContactAvailable()
                    )
                } else if (exception.isAuthExpired()) {
                    SharedHelpers.showReLoginDialog(
                        target.getApplication<Application>().applicationContext,
                        target.dialogEvent
                    )
                } else if (exception.isMaintenance() || exception.isUpdateRequired() || exception.isServiceUnavailable()) {
                    // Rethrowing leaves runCatching, so none of the startup routing below runs for
                    // these three errors.
                    throw exception
                }
            }
            // The startup check result is dispatched by its position in the result enum.
            when (StartupRouter.Primary.resolveSignInState(target.signInUseCase, target.authUseCaseWithoutAuth).ordinal) {
                // Ordinal 0 opens home with a null deep link.
                0 -> target._events.emit(OpenHomeEvent(null))
                // A null or empty deep link sets the UI state to Ready instead of opening home.
                1 -> if (!target.deepLink.isNullOrEmpty()) {
                    target._events.emit(OpenHomeEvent(target.deepLink))
                } else {
                    target._state.update { it.copy(SignInRequired) }
                }
                2 -> {
                    // A new client and use case are built from a fresh authorization, so the
                    // destination check below does not go through the view model's own use case.
                    val authorizationInfo = target.signInUseCase.requestAuthorization(false)
                    val client = createClient(authorizationInfo, applicationContext, true)
                    val useCase = AuthUseCaseWithoutAuth(StreamRepository(client, 0))
                    // Ordinals 0 to 3 are StartDestination's, in its order: region select, avatar
                    // edit, display name input and home.
                    val event = when (StartupRouter.Secondary.resolveStartDestination(useCase).ordinal) {
                        0 -> SignInSucceededEvent
                        1 -> SignInCancelledEvent
                        2 -> SignInFailedEvent
                        3 -> SignInPendingEvent
                        else -> throw NoWhenBranchMatchedException()
                    }
                    target._events.emit(event)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.onFailure { error ->
            if (error is ApiException) {
                // The order decides the dialog when an error matches several checks, for example
                // maintenance wins over update-required.
                if (error.isMaintenance()) {
                    eventEmitter.emitEvent(maintenanceDialog(applicationContext, ContextAction(applicationContext, 3)))
                } else if (error.isUpdateRequired()) {
                    eventEmitter.emitEvent(updateRequiredDialog(applicationContext, ScopeAction(scope, eventBus, 6)))
                } else if (error.isServiceUnavailable()) {
                    eventEmitter.emitEvent(serviceUnavailableDialog(applicationContext, ScopeAction(scope, eventBus, 7)))
                } else if (error.isAuthExpired()) {
                    SharedHelpers.showReLoginDialog(applicationContext, eventEmitter)
                } else if (error.isAccountLocked()) {
                    // Here contact availability is passed as false, while the sync path asks the
                    // sign-in use case.
                    SharedHelpers.showAccountLockedDialog(applicationContext, eventEmitter, false)
                } else {
                    // A null localized message becomes an empty string, so the generic dialog
                    // always has a body text.
                    val message = error.localizedMessage ?: ""
                    val parameter = GenericDialogContent(applicationContext.getString(2131886220), message)
                    val buttonText = applicationContext.getString(2131886195)
                    // The single button is a large primary one with a null first argument.
                    val buttons = listOf(DialogButtonData(null, buttonText, ButtonStyle.PRIMARY_LG))
                    eventEmitter.emitEvent(DialogParameter(parameter, buttons))
                }
            }
        }
    }
}
