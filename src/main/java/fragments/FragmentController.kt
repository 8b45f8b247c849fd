package fragments

import androidx.fragment.app.Fragment

/**
 * The fragments of one host by their who, the id a result request names them by.
 */
class FragmentController(@JvmField val host: FragmentManagerHost) {
    val fragments = LinkedHashMap<String, Fragment>()

    /** The fragment whose who is given, or null when none is held. */
    fun t(who: String): Fragment? = fragments[who]
}
