// Shim: the renamed name of Modifier's companion; b is the empty Modifier that chains start from;
// h is Modifier.then.
package J0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val b: Modifier = Modifier
}

fun Modifier.h(other: Modifier): Modifier = then(other)
