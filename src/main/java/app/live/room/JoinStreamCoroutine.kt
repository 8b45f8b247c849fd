/*
 * Joins the stream named by the view model's slug: it loads auth info, builds the sync use case
 * and stores the profile result, wraps an auth repository in a RetryHandler, fetches the stream
 * response, then starts the stream task and launches Agora setup. Every step writes into shared
 * RoomViewModel fields or its state flow, and the order matters because later steps read lateinit
 * fields set by earlier ones. A missing Firestore document id stops the join with an error dialog
 * before any stream work starts.
 */
package app.live.room

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import app.account.RetryHandler
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiWrapper
import com.fenvivia.avvy.core.domain.PersonaException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JoinStreamCoroutine(private val viewModel: RoomViewModel) {
    suspend fun execute() {
        // Any exception thrown here, other than cancellation, is shown as an error dialog, with an empty message if it has
        // none, and is then reported.
        runCatching {
            val userSessionInfo = viewModel.signInUseCase.getAuthInfo(false)
            // userUseCase is lateinit, so it must be assigned here before getProfile below and
            // isUsernameTaken later read it.
            viewModel.userUseCase = viewModel.useCaseCreator.createSyncUseCase(userSessionInfo)

            viewModel.state.update { it.copy(isCurrentUserAdult = viewModel.userUseCase.getProfile()) }

            val userAuthInfo =
                AuthRepositoryFactory.create(
                    userSessionInfo,
                    viewModel.useCaseCreator.context,
                    false,
                )

            viewModel.authorizationFlow = RetryHandler(ApiWrapper(userAuthInfo, 4))

            val streamSlug = viewModel.state.value.streamSlug
            val t3Response = userAuthInfo.fetchT3Response(streamSlug)

            val firestoreDocId =
                t3Response.stream.firestoreDocId
                    ?: run {
                        // The return below leaves execute itself, so shareUrl is not stored, no
                        // stream task starts and Agora setup never launches.
                        viewModel.reporter.recordException(
                            PersonaException.UnexpectedNullException("firestoreDocId"),
                        )

                        val errorMessage =
                            viewModel.getApplication<Application>()
                                .getString(R.string.invalid_error)
                        RoomViewModel.showError(viewModel, errorMessage)
                        return
                    }

            val isStreamerFollowingUser =
                viewModel.userUseCase.isUsernameTaken(
                    t3Response.stream.createdByUserSlug,
                )

            viewModel.state.update { currentState ->
                currentState.copy(
                    shareUrl = t3Response.shareUrl,
                    streamerInfo = isStreamerFollowingUser,
                )
            }
            viewModel.commonStreamUseCase =
                viewModel.useCaseCreator
                    .createStreamTask(
                        userSessionInfo,
                        firestoreDocId,
                        viewModel,
                    )
                    .apply { start() }

            // This is launched rather than awaited, so execute returns before Agora setup ends,
            // and a failure inside it is not caught by the runCatching here.
            viewModel.viewModelScope.launch {
                viewModel.initAgoraCoroutine(t3Response.agoraConnectionInfo)
            }
        }
            .onFailure { error ->
                if (error is CancellationException) throw error
                RoomViewModel.showError(viewModel, error.message.orEmpty())
                viewModel.reporter.recordException(error)
            }
    }
}
