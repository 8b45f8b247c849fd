package app.time

import app.network.requests.ServerTime
import kotlinx.datetime.Instant

/**
 * The server's clock as the stream clock reads it: the server's time at the last sync and the
 * local time it was received at (ServerTime's).
 */
object ServerClock {
    val serverTimeAtSync: Instant get() = ServerTime.lastSyncedTime

    val localTimeAtSync: Instant get() = ServerTime.currentTime
}
