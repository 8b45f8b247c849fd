// Shim: the renamed name of Compose foundation's PagerState; j is its currentPage.
package f0

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

fun d_2.j(): Int = currentPage
