/*
 * Copies the fields of a j_2 entry into named properties and builds a saved-state registry and a
 * lifecycle from that same entry. copyArguments gives callers a separate Bundle holding the
 * entry's arguments, or null when the entry has none. updateLifecycle runs one-time registry setup
 * and restore on its first call, guarded by isSaved. On every call it then passes the lower of
 * maxLifecycle and _maxLifecycle to the lifecycle.
 */
package navigation

import T3.j_2
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import savedstate.a_2

/**
 * Holds the arguments, saved state and lifecycle of a back stack entry.
 */
class BackStackEntryState(val entry: j_2) {
    /**
     * Becomes true on the first updateLifecycle call, so the registry setup, the storeProvider
     * step and the restore from savedState run once per instance.
     */
    var isSaved = false
    val destination = entry.b
    val arguments: Bundle? = entry.c
    var maxLifecycle: Lifecycle.State = entry.d
    val storeProvider = entry.e
    val route = entry.f
    val savedState: Bundle? = entry.g
    val savedStateRegistry: W2.j_2 = W2.j_2(a_2(entry, B4.j_2(entry, 15)), 20)

    val lifecycle: androidx.lifecycle.z_2 = androidx.lifecycle.z_2(entry)
    var _maxLifecycle: Lifecycle.State = Lifecycle.State.INITIALIZED
    val factory: a0_2 = Fc.k_2.b(A6.p_2(24)).value as a0_2
    val lazyHandle: Fc.t_2 = Fc.k_2.b(A6.p_2(25))

    fun copyArguments(): Bundle? {
        if (arguments == null) return null
        // Starts from an empty Bundle and puts every argument into it, so adding or removing keys
        // on the result leaves arguments unchanged.
        return vb.a_2.z(*arrayOf<Pair<String, Any?>>())
            .apply { arguments.let { src -> putAll(src) } }
    }

    fun updateLifecycle() {
        if (!isSaved) {
            (savedStateRegistry.b as a_2).a()
            isSaved = true
            if (storeProvider != null) {
                X_2.d(entry)
            }
            // Runs after the registry's a() call and after the storeProvider step; savedState may
            // be null here.
            savedStateRegistry.O(savedState)
        }
        // Compares enum ordinals, so the lower state is applied: with maxLifecycle RESUMED and
        // _maxLifecycle STARTED, STARTED is passed, and while _maxLifecycle is still INITIALIZED,
        // INITIALIZED is passed.
        if (maxLifecycle.ordinal < _maxLifecycle.ordinal) {
            lifecycle.h(maxLifecycle)
        } else {
            lifecycle.h(_maxLifecycle)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(entry::class.simpleName)
        sb.append("($route)")
        sb.append(" destination=")
        sb.append(destination)
        return sb.toString()
    }
}
