package app.profile2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Loads the selected list each time the selection changes.
 */
internal suspend fun collectSelectedList(
    selectedList: State<Int>,
    viewModel: FollowerListViewModel,
) {
    // snapshotFlow emits the current selection first, so the initial tab loads. Repeats of the
    // same index are skipped.
    snapshotFlow { selectedList.value }
        .distinctUntilChanged()
        .collect { viewModel.loadList(it) }
}
