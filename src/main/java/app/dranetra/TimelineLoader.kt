/*
 * Performs the timeline screen's initial load as a coroutine job. It resolves sign-in, rebuilds
 * the view model's draneTraUseCase from the profile, stores the current user and publishes
 * reaction types into uiStateFlow. It then runs two loads concurrently and navigates to post
 * creation if a pending post exists. Finally it collects post-update events with an
 * EventCollector.
 */
package app.dranetra

import androidx.datastore.preferences.protobuf.h0_2
import app.persona.EventCollector
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.ui.screens.collectFromSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import models.GetV2TimelinePostReactionTypes200Response

class TimelineLoader(
    private val viewModel: TimelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            val profile = viewModel.signInUseCase.getAuthInfo(forceRefresh = false)
            // This must run before any API call below, because getReactionTypes and the
            // following-users load both reach the repository through draneTraUseCase.
            viewModel.draneTraUseCase = viewModel.useCaseCreator.createAuthUseCase(profile)
            val user = viewModel.currentUserRepository.resolveCachedSignIn(forceRefresh = false).user
            viewModel.currentUser = user

            val sample = viewModel.draneTraUseCase.repository.api.getReactionTypes()
            // Converts the reaction types response into the value kept in the UI state
            val filter = h0_2.J(sample as GetV2TimelinePostReactionTypes200Response)

            viewModel.uiStateFlow.update {
                it.copy(
                    reactionTypes = filter,
                )
            }
            // Suspends until both loads complete, so pending-post handling and event collection
            // start only after them.
            awaitAll(
                scope.async { DraneTraLoadCoroutine(viewModel).invoke(this) },
                scope.async { FollowingUsersLauncher(viewModel).invoke(this) }
            )

            // Only a PendingPost triggers navigation, and its post value becomes the attachment
            // URI; any other value does nothing.
            when (val error = viewModel.profileInputRepository.current) {
                is PendingPost -> {
                    val message = error.post
                    viewModel.eventChannel.collectFromSource(NavigateToPostCreate(attachmentImageUri = message))
                }
                else -> {}
            }
            // collect suspends here for as long as the events flow keeps running, so it must come
            // after every other step.
            viewModel.postUpdateEventBus.events.collect(EventCollector(scope, viewModel))
        }

        // Any failure above other than cancellation is reported and shown in a snackbar. The text
        // falls back from localizedMessage to message, then to an empty string.
        val exception = result.exceptionOrNull()
        // Rethrowing keeps cancellation from being reported or shown as an error.
        if (exception is CancellationException) throw exception
        if (exception != null) {
            viewModel.reporter.recordException(exception)
            SnackbarEvents.messages.emit(
                SnackbarMessage(
                    leadingIconResId = 2131230996,
                    message = exception.localizedMessage ?: (exception.message ?: ""),
                )
            )
        }
    }
}
