/*
 * Loads the post screen. It builds the API use case from the auth info and stores the current
 * user. It then fetches the post, its comments and the reaction types one after another and
 * publishes all three in one state update. Any failure is recorded and shown as a snackbar.
 */
package app.post.viewmodel

import androidx.datastore.preferences.protobuf.h0_2
import app.comments.mapper.toMediaItems
import app.coroutine.PostMapper
import app.snackbar.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SignInFlow(private val viewModel: PostDetailsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val authInfo = viewModel.signInUseCase.getAuthInfo(false)
            // Has to happen before the three API calls below, since each of them reads
            // draneTraUseCase.
            viewModel.draneTraUseCase = viewModel.useCaseCreator.createAuthUseCase(authInfo)
            val userResponse = viewModel.currentUserRepository.resolveCachedSignIn(false)
            viewModel.currentUser = userResponse.user

            val postResponse = viewModel.draneTraUseCase.repository.api.getTimelinePost(viewModel.postId)
            val commentsResponse = viewModel.draneTraUseCase.repository.api.getTimelinePostComments(viewModel.postId, null)
            val reactionTypes = viewModel.draneTraUseCase.repository.api.getTimelinePostReactionTypes()

            // A single update, so the screen never shows the post without its comments and
            // reaction types.
            viewModel.uiState.update {
                it.copy(
                    uiState = LoadedUiState,
                    post = PostMapper.toPost(postResponse),
                    comments = commentsResponse.toMediaItems(),
                    reactionTypes = h0_2.J(reactionTypes)
                )
            }
        } catch (e: Throwable) {
            // The state is left unchanged here, so after a failure the screen stays in
            // LoadingUiState.
            viewModel.reporter.recordException(e)
            viewModel.snackbarEvent.messages.emit(
                SnackbarMessage(2131230996, e.localizedMessage ?: e.message ?: "")
            )
        }
    }
}
