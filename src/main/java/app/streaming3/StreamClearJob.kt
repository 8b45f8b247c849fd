/*
 * Sends the comment now held in state to the stream named by its slug, then empties the comment
 * field.
 */
package app.streaming3

import kotlinx.coroutines.flow.update

import models.CommentRequest
import models.CommentRequest2

class StreamClearJob(private val viewModel:StreamingViewModel)
{
 suspend fun run()
 {
  val handles = viewModel.commonStreamUseCase

  handles.repository.api.sendComment(viewModel.stateFlow.value.args.streamSlug, CommentRequest(CommentRequest2(viewModel.stateFlow.value.commonState.comment)))

  // Clearing runs only after sendComment returns, so a send that throws leaves the typed text in
  // place.
  viewModel.stateFlow.update { livestreamState -> livestreamState.copy(commonState=livestreamState.commonState.copy(comment="")) }
 }
}
