// Stand-in for the app's Agora RTC session (live video; Agora's SDK can't be had here): joining a
// channel succeeds at once and is reported as Agora reports it; no video is sent or received.
package app.query

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class StreamSession(context: Context, scope: CoroutineScope, uid: String, kind: Int) {
    // The last event is replayed, so a collector that starts after joinChannel still receives it.
    private val events = MutableSharedFlow<AgoraEvent>(replay = 1)
    val eventFlow: SharedFlow<AgoraEvent> = events

    fun joinChannel(channelId: String, token: String) {
        events.tryEmit(AgoraEvent.JoinSucceed)
    }

    // Leaving drops the joined state: a collector that starts later gets no JoinSucceed.
    fun leaveChannel() {
        events.resetReplayCache()
    }

    fun clear() {
        events.resetReplayCache()
    }
}
