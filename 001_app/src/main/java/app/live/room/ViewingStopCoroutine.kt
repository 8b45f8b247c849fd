package app.live.room

import app.streaming4.CommonStateDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

suspend fun RoomViewModel.viewingStopCoroutine() {
    try {
        // Read once so leave and destroy both act on the same client.
        val client = agoraReceiver
        withContext(Dispatchers.IO) { RoomViewModel.leaveChannel(client) }
        withContext(Dispatchers.IO) { RoomViewModel.destroyClient(client) }
        val streamId = state.value.streamSlug
        viewingUseCase.repository.api.stopStream(streamId)
        // Cancel the running stream jobs and drop the current stream
        val useCase = commonStreamUseCase
        // Jobs are set to null after cancelling so no stale reference remains.
        useCase.statusJob?.cancel()
        useCase.statusJob = null
        val handles = useCase.streamHandles
        handles.job?.cancel()
        handles.job = null
        useCase.currentStream = null
        state.update { it.copy(commonState = it.commonState.copy(modalState = CommonStateDefault)) }
        eventChannel.emit(RoomEvent.FeatureHost)
    } catch (error: Throwable) {
        showError(error.message.orEmpty())
        reporter.report(error)
    }
}
