package dispatch

import android.os.Bundle
import app.platform.MeasurementService
import app.session.SessionHelper

/**
 * An event to log later. Kind 12 logs it on the client of the service its target SessionHelper
 * holds, at the time it runs.
 */
class EventTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val origin: String?,
    @JvmField val name: String?,
    @JvmField val extras: Bundle?,
) : Runnable {
    override fun run() {
        val service = (target as SessionHelper).field as MeasurementService
        service.app?.clientMeasurement?.logEvent(origin!!, name!!, extras, System.currentTimeMillis())
    }
}
