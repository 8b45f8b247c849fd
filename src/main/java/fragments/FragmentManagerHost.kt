package fragments

import java.util.ArrayDeque

/**
 * Holds the requests for activity results still waiting, oldest first, and the store their
 * fragments are found in.
 */
class FragmentManagerHost {
    @JvmField
    val pendingRequests = ArrayDeque<PendingRequest>()

    @JvmField
    val fragmentStore = FragmentController(this)

    /** Stops every fragment the store holds. */
    fun stop() {
        for (fragment in fragmentStore.fragments.values) {
            fragment.onStop()
        }
    }
}
