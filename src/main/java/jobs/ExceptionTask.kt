package jobs

import crashlytics.CrashlyticsCore

/**
 * Records a non-fatal exception on the crash reporter with the custom keys in force and [keys].
 */
class ExceptionTask(val core: CrashlyticsCore, val error: Throwable, val keys: Map<String, String>, val kind: Int) : Runnable {
    override fun run() {
        core.exceptions.add(error to core.customKeys + keys)
    }
}
