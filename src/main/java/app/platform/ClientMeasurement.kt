/*
 * Records measurement calls in memory. Events are appended to a list in call order, and each
 * property name keeps only its latest value.
 */
package app.platform

import android.os.Bundle

/**
 * Keeps the events logged and the user properties set, in order.
 */
class ClientMeasurement(@JvmField val app: Any?) {
    class Event(val origin: String, val name: String, val params: Bundle?, val time: Long)

    val events = ArrayList<Event>()
    val properties = LinkedHashMap<String, Any?>()

    fun logEvent(origin: String, name: String, params: Bundle?, time: Long) {
        events.add(Event(origin, name, params, time))
    }

    /**
     * fromApp and checked are dropped, so this path stores the same Event records as logEvent.
     */
    fun logInternalEvent(origin: String, name: String, params: Bundle?, fromApp: Boolean, checked: Boolean, time: Long) {
        logEvent(origin, name, params, time)
    }

    fun setProperty(time: Long, value: Any?, origin: String, name: String) {
        // time and origin are not kept, and a name that is set again keeps its first position in
        // the map.
        properties[name] = value
    }
}
