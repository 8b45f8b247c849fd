package app.network.requests

import kotlinx.datetime.Instant

/**
 * Until a Date header arrives, both instants are the epoch, so their difference is zero.
 */
object ServerTime {
    val syncer = ServerTimeSync()

    // Time reported by the server's Date header
    var lastSyncedTime: Instant = Instant.fromEpochMilliseconds(0)

    // Local clock time at which lastSyncedTime was received
    var currentTime: Instant = lastSyncedTime
}
