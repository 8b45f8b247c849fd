package app.tracking

import java.util.concurrent.ThreadFactory

/**
 * Makes the face tracking executor's worker thread.
 */
class TrackingThreadFactory(val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "FaceTracking")
}
