// Shim: the renamed holder of Compose UI's composition locals; h is LocalDensity.
package i1

import androidx.compose.ui.platform.LocalDensity

object p0 {
    @JvmField
    val h = LocalDensity
}
