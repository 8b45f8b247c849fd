// Shim: the renamed name of material-ripple's Ripple.android.kt functions: a is
// createAndAttachRippleContainerIfNeeded (private there, so called by reflection); a on a
// RippleContainer is its getRippleHostView (the receiver typed nullable, as callers' smart casts
// do not reach it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material.ripple.RippleHostView

internal object p_2 {
    fun a(view: ViewGroup): RippleContainer =
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
            .getDeclaredMethod("createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
            .apply { isAccessible = true }.invoke(null, view) as RippleContainer
}

internal fun RippleContainer?.a(key: RippleHostKey): RippleHostView = with(this!!) { key.getRippleHostView() }
