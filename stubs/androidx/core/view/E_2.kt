// Shim: core's ViewCompat under its renamed name; g is getZ (a view's depth: elevation plus
// translation Z).
package androidx.core.view

import android.view.View

object E_2 {
    @JvmStatic
    fun g(view: View): Float = ViewCompat.getZ(view)
}
