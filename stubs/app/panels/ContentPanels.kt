// Shim: Compose foundation's LazyColumn in its compiled form (composer, change flags and default
// mask passed by hand). The ninth parameter is the overscroll effect of later Compose versions,
// which 1.7.6 draws by itself; a set bit of the mask means that parameter's default.
package app.panels

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContentPanels {
    /**
     * changed is ignored here: the wrapping composable lambda is always invoked with 1, where the
     * compiled LazyColumn reads the caller's change flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ContentPanel(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int
    ) = (@Composable {
        val reverse = if (default and 8 != 0) false else reverseLayout
        LazyColumn(
            modifier = if (default and 1 != 0) Modifier else modifier!!,
            state = if (default and 2 != 0) rememberLazyListState() else state!!,
            contentPadding = if (default and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (default and 16 != 0) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (default and 32 != 0) Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (default and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (default and 128 != 0) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit
        )
    } as (Composer, Int) -> Unit)(composer, 1)
}
