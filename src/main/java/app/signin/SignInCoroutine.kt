/*
 * Runs the Google sign-in flow and reports its outcome through the view model. The token fetch and
 * credential link run inside an outer runCatching. Only if both succeed does an inner runCatching
 * load auth info, build and sync an auth repository, emit MainTab, and clear loading. Inner
 * failures send a generic error dialog through dialogEvent, while outer failures put an
 * ErrorDialog into dialogState. Cancellation is rethrown from both handlers, so coroutine
 * cancellation still propagates.
 */
package app.signin

import android.content.Context
import app.data.remote.StreamRepository
import app.data.factory.AuthRepositoryFactory
import app.util.linkGoogleCredential
import com.fenvivia.avvy.R
import com.fenvivia.avvy.core.sso.GoogleIdTokenProvider
import com.fenvivia.persona.domain.error.ApiException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

@OptIn(InternalSerializationApi::class)
internal suspend fun signIn(context: Context, viewModel: SignInViewModel) {
    runCatching {

        // 1. Retrieve the Google ID Token
        GoogleIdTokenProvider().getGoogleIdToken(context)

    }.mapCatching { googleIdToken ->

        // 2. Sign in / Register with the retrieved token
        viewModel.signInUseCase.linkGoogleCredential(googleIdToken)

        // Any throw from this block's failure handler, such as from deleteAccount or emitEvent, is
        // caught by mapCatching and ends up in the outer handler.
        runCatching {
            // 3. Retrieve authentication info and sync with StreamRepository
            val authInfo = viewModel.signInUseCase.getAuthInfo(false)
            val authRepository = AuthRepositoryFactory.create(authInfo, viewModel.useCaseCreator.context, true)
            StreamRepository(authRepository, 2)
            authRepository.sync()

            // Navigation is requested only after sync returns, so a sync failure skips MainTab and
            // goes to the failure handler below.
            viewModel.eventChannel.emit(NavAction.MainTab)
            viewModel.dialogState.update { it.copy(isLoading = false) }
        }.onFailure {
            if (it is CancellationException) throw it
            // An ApiException titled userNotRegistered deletes the account before the error is
            // reported; any other error leaves the account as it is.
            if (it is ApiException && it.title == "userNotRegistered") {
                viewModel.signInUseCase.deleteAccount()
            }
            // A throwable without a localized message yields an empty dialog message.
            val message = it.localizedMessage ?: ""
            viewModel.dialogEvent.emitEvent(
                DialogParameter(type = GenericDialogContent(title = context.getString(R.string.alert_error), message = message), buttonData = listOf(DialogButtonData(buttonId = null, label = context.getString(R.string.dialog_ok), type = ButtonStyle.PRIMARY_LG)))
            )
            viewModel.dialogState.update { state -> state.copy(isLoading = false) }
        }

    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Reached on token or linking failures: the message goes into modalState instead of being
        // sent as a dialog event.
        viewModel.dialogState.update {
            it.copy(modalState = ErrorDialog(error.localizedMessage ?: ""), isLoading = false)
        }
    }
}
