package app.stream

import app.account.StreamActionThunk
import app.account.StreamingUseCaseCallbacks
import app.account.run
import app.data.remote.MappedFlow
import app.data.remote.StreamRepository
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import app.startup.pollingLoop
import app.timing.StreamHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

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

    // The stream's document, as a FirestoreStream at each new state.
    val streamFlow: Flow<Any?> get() = StreamRepository.streamFlow(streamDocId as String)

    // The stream's viewer documents, as a list of FirestoreViewer at each change.
    fun sessionStore(): Flow<Any?> =
        MappedFlow(Firebase.firestore.collection("streams/$streamDocId/viewers").snapshots, 2)

    /**
     * Collects the stream's document (viewer and like counts to the delegate, when it opened), its
     * comments and viewers (the delegate's lists), and starts the polling loop: on every tick the
     * delegate gets the time since the stream started, by the server's clock, as HH:MM:SS
     * (00:00:00 while the start is not known); the start is read from the stream's document.
     */
    fun start() {
        job = scope.launch { run() }
        // On every tick the clock thunk sets the delegate's duration.
        streamHolder.job = scope.launch { pollingLoop(StreamActionThunk(0, this@StreamHandles, this), streamHolder) }
    }
}
