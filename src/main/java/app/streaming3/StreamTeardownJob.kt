/*
 * Stops the stream through the API, then cancels and clears the handles' job, the polling job and
 * the delegate. Last, it emits StopEvent, which is lost if nothing is collecting events at that
 * moment.
 */
package app.streaming3

class StreamTeardownJob(private val viewModel:StreamingViewModel)
{
 suspend fun run()
 {
  viewModel.streamingUseCase.localRepository.api.stopStream(viewModel.stateFlow.value.args.streamSlug)

  val handles = viewModel.commonStreamUseCase

  handles.job?.cancel()

  handles.job = null

  val pollingTask = handles.streamHolder

  pollingTask.job?.cancel()

  pollingTask.job = null

  handles.delegate = null

  viewModel.eventFlow.emit(StopEvent)
 }
}
