// Shim: the renamed name of Compose's BoxScopeInstance, what an inlined Box hands its content; a is
// Modifier.align in the box.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a = Scope

    object Scope : BoxScope by BoxScopeInstance {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    }
}
