// Shim: renamed Compose UI helpers; d materializes a modifier on the composer, as an inlined
// Layout does; b is Modifier.composed (the factory a composable modifier lambda).
package J0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
