// Shim: renamed Compose UI inspection values; a is NoInspectorInfo, what a release build's
// debugInspectorInfo gives.
package i1

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object z0_2 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo
}
