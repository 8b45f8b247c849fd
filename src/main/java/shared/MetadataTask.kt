package shared

import crashlytics.CrashlyticsCore

/**
 * Sets custom keys on the crash reporter (kind 27).
 */
class MetadataTask(val kind: Int, val core: CrashlyticsCore, val keys: Map<String, String>) : Runnable {
    override fun run() {
        core.customKeys.putAll(keys)
    }
}
