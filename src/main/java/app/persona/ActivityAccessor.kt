/*
 * Lets a PersonaActivity value be read later as a plain Function0, calling into the activity again
 * on every invoke instead of caching a result.
 */
package app.persona

import com.fenvivia.avvy.PersonaActivity

// Returns one of the activity's values, chosen by index.
class ActivityAccessor(
    val activity: PersonaActivity,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any index other than 0 or 1, negatives included, reads d().
        return when (index) {
            0 -> {
                val value = activity.c()
                value
            }
            1 -> {
                val value = activity.f()
                value
            }
            else -> {
                val value = activity.d()
                value
            }
        }
    }
}
