// Stand-in for LocalBroadcastManager under its renamed name (its pending broadcasts are private
// there): b is the lock, d the broadcasts waiting to be delivered on the main thread.
package N2

class b_2 {
    val b = Any()
    val d = ArrayList<Any?>()
}
