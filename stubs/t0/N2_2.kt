// Shim: the renamed material3 Surface, called with the composer handed on. Its parameters are
// Surface's in order (colours as packed longs, elevations as dp floats); each bit of default picks
// that parameter's own default, as the compiled call does.
package t0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object N2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        (@Composable {
            val surface = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                if (default and 1 != 0) Modifier else modifier!!,
                if (default and 2 != 0) RectangleShape else shape!!,
                surface,
                if (default and 8 != 0) contentColorFor(surface) else Color(contentColor.toULong()),
                if (default and 16 != 0) 0.dp else tonalElevation.dp,
                if (default and 32 != 0) 0.dp else shadowElevation.dp,
                if (default and 64 != 0) null else border,
                content as @Composable () -> Unit
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
