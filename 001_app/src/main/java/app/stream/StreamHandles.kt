package app.stream

import app.account.LoadStreamDetails
import app.account.LoadStreamStatus
import app.account.StreamingUseCaseCallbacks
import app.account.clockText
import app.account.fetch
import app.account.zeroClockText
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
     * Collects the stream's document (viewer and like counts to the delegate, when it opened) and
     * starts the polling loop: on every tick the delegate gets the time since the stream started,
     * by the server's clock, as HH:MM:SS (00:00:00 while the start is not known); the start is read
     * from the stream's document.
     */
    fun start() {
        job = scope.launch {
            launch(block = LoadStreamDetails(this@StreamHandles))
            launch(block = LoadStreamStatus(this@StreamHandles))
            fetch()
        }
        streamHolder.job = scope.launch {
            while (isActive) {
                val startedAt = startedAtEpochSeconds
                val serverNow = ServerTime.lastSyncedTime + (Clock.System.now() - ServerTime.currentTime)
                if (startedAt == null) zeroClockText() else clockText(serverNow.epochSeconds - startedAt)
                delay(streamHolder.rawDuration)
            }
        }
    }
}
