package app.live.room

import app.data.remote.StreamRepository
import kotlinx.coroutines.flow.update
import models.CommentRequest
import models.CommentRequest2

/**
 * Posts the current comment for the stream slug. The text is cleared only if sendComment returns
 * normally; a throw leaves it in place.
 */
class RefreshStreamCoroutine(private val viewModel: RoomViewModel) {
    suspend fun execute() {
        (viewModel.commonStreamUseCase.repository as StreamRepository)
            .api
            .sendComment(
                viewModel.state.value.streamSlug,
                CommentRequest(CommentRequest2(viewModel.state.value.commonState.comment)),
            )

        viewModel.state.update { currentState ->
            currentState.copy(
                commonState = currentState.commonState.copy(comment = ""),
            )
        }
    }
}
