package crashlytics

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The crash reporter: custom keys and non-fatal exceptions, kept in memory. Its tasks run one at
 * a time on one worker thread, in the order they were queued.
 */
class CrashlyticsComponent {
    val core = CrashlyticsCore()
}

class CrashlyticsCore {
    val handler = Handler()

    // The custom keys as the last metadata task left them
    val customKeys = HashMap<String, String>()

    // Each recorded exception with the keys in force when it was recorded
    val exceptions = ArrayList<Pair<Throwable, Map<String, String>>>()

    class Handler {
        val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "Crashlytics").apply { isDaemon = true } }
    }
}
