// Shim: the renamed name of the Composer's companion; a is Composer.Empty, the marker that
// rememberedValue returns while nothing is stored.
package x0

import androidx.compose.runtime.Composer

object j_2 {
    @JvmField
    val a: Any = Composer.Empty
}
