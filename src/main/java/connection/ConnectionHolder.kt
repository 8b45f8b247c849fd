package connection

import listeners.ResultListener

/**
 * A connection whose client keeps the listeners registered with it (zzC), in order.
 */
class ConnectionHolder {
    @JvmField
    val client = Client()

    class Client {
        val listeners = ArrayList<ResultListener>()

        fun zzC(listener: ResultListener) {
            listeners.add(listener)
        }
    }
}
