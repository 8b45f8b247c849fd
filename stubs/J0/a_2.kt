// Shim: renamed Compose UI helpers; d materializes a modifier on the composer, as an inlined
// Layout does; b is Modifier.composed with its inspector info and factory.
package J0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.materialize

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)

    @JvmStatic
    fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
