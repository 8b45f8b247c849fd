package tabs

import androidx.compose.foundation.pager.PagerState
import app.dranetra.FetchFirstPageAction
import app.dranetra.FetchSecondPageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the tab at index: scrolls the pager to that page, animated, in scope (FetchFirstPageAction
 * for the first tab, FetchSecondPageAction for the second; a new click cancels nothing that is already
 * running).
 */
class TabClickLambda(val index: Int, val pagerState: PagerState, val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (index == 0) FetchFirstPageAction(pagerState)(this) else FetchSecondPageAction(pagerState)(this)
        }
    }
}
