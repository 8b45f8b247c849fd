package events

import android.os.Bundle

/**
 * Takes analytics events.
 */
interface EventSink {
    fun logAnalyticsEvent(bundle: Bundle?)
}
