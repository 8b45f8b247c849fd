// Shim: the renamed material3 Scaffold, called with the composer handed on. Its parameters are the
// Scaffold's in order (colours as packed longs, the FAB position as its int); each bit of
// default picks that parameter's own default, as the compiled call does. content goes through an
// unchecked cast: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
package t0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T

@Suppress("UNCHECKED_CAST")
object q2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        val slot = { bit: Int, f: Function2<*, *, *>? -> if (default and bit != 0) ({}) else f as @Composable () -> Unit }
        (@Composable {
            val container = if (default and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                if (default and 1 != 0) Modifier else modifier!!,
                slot(2, topBar), slot(4, bottomBar), slot(8, snackbarHost), slot(16, floatingActionButton),
                if (default and 32 != 0) FabPosition.End
                else listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition],
                container,
                if (default and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                if (default and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                asType<@Composable (PaddingValues) -> Unit>(content)
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
