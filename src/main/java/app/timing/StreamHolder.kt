package app.timing

import kotlin.time.Duration
import kotlinx.coroutines.Job

/**
 * The polling loop of a live stream: [rawDuration] is the wait between ticks, and [job] the
 * running loop, cancelled when the stream screen stops.
 */
class StreamHolder(val rawDuration: Duration) {
    var job: Job? = null
}
