package app.stream

import app.account.StreamingUseCaseCallbacks
import app.data.remote.StreamRepository
import app.network.requests.ServerTime
import app.timing.StreamHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * What the streamer's and the viewer's stream screens share, set up by
 * UseCaseCreator.createStreamTask: the API client of the stream, the id of its document, the view
 * model it reports to and the holder of its polling loop.
 */
class StreamHandles {
    lateinit var repository: StreamRepository
    var streamDocId: String? = null
    var delegate: StreamingUseCaseCallbacks? = null
    lateinit var streamHolder: StreamHolder

    // The job that collects the stream's document; cancelled when the stream screen stops.
    var job: Job? = null

    // When the stream started, in epoch seconds by the server's clock; null while not known.
    var startedAtEpochSeconds: Long? = null

    private val scope = MainScope()

    /**
     * Starts the polling loop: on every tick the delegate gets the time since the stream started,
     * by the server's clock, as HH:MM:SS (00:00:00 while the start is not known).
     */
    fun start() {
        streamHolder.job = scope.launch {
            while (isActive) {
                val startedAt = startedAtEpochSeconds
                val serverNow = ServerTime.lastSyncedTime + (Clock.System.now() - ServerTime.currentTime)
                val seconds = if (startedAt == null) 0 else (serverNow.epochSeconds - startedAt).toInt().coerceIn(0, 359999)
                delegate?.setDuration("%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60))
                delay(streamHolder.rawDuration)
            }
        }
    }
}
