// Shim: the renamed Compose inspectable-value helpers; a is NoInspectorInfo.
package i1

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object z0_2 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo
}
