/*
 * Ends viewing: leaves and clears the channel client on the IO dispatcher, tells the API the
 * stream was left, drops stream jobs and delegate, resets the modal and emits FeatureHost.
 */
package app.live.room

import app.streaming4.CommonStateDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

suspend fun RoomViewModel.viewingStopCoroutine() {
    try {
        val client = agoraReceiver
        withContext(Dispatchers.IO) { client.leaveChannel() }
        withContext(Dispatchers.IO) { client.clear() }
        val streamId = state.value.streamSlug
        authorizationFlow.repository.api.leaveStream(streamId)
        // Cancel the running stream jobs and drop the current stream
        val useCase = commonStreamUseCase
        useCase.job?.cancel()
        useCase.job = null
        val handles = useCase.streamHolder
        handles.job?.cancel()
        handles.job = null
        useCase.delegate = null
        state.update { it.copy(commonState = it.commonState.copy(modalState = CommonStateDefault)) }
        eventChannel.emit(RoomEvent.FeatureHost)
    } catch (error: Throwable) {
        RoomViewModel.showError(this, error.message.orEmpty())
        reporter.recordException(error)
    }
}
