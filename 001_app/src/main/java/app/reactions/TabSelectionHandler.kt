package app.reactions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import feature.post_timeline.model.GalvaTorTabState

/**
 * The reacted users pager page's list for the tab at [index]: one row for each user who reacted.
 * galvator.LazyColumnContent is the same list with paging, once its view model is this one.
 */
class TabSelectionHandler(
    private val tab: GalvaTorTabState,
    private val viewModel: GalvaTorViewModel,
    private val index: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(tab.users) { user -> Text(user.displayName) }
    }
}
