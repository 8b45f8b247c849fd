// Shim: renamed Compose UI resource helpers; K is the composition's Resources (read under the
// current configuration, so a configuration change recomposes), called with the composer handed on.
package xb

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun K(composer: Composer): Resources = (@Composable {
        LocalConfiguration.current
        LocalContext.current.resources
    } as (Composer, Int) -> Resources)(composer, 1)
}
