// Shim: the renamed name of Compose's RowScopeInstance (the scope an inlined Row hands its
// content); a is the instance, and a(modifier, fill) is RowScope.weight(1f, fill).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class t0_2 private constructor() {
    fun a(modifier: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(1f, fill) }

    companion object {
        @JvmField
        val a = t0_2()
    }
}
