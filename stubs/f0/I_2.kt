// Shim: the renamed name of Compose foundation's pager scrolling; g moves the pager to page.
package f0

import androidx.compose.foundation.pager.PagerState

object I_2 {
    suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
