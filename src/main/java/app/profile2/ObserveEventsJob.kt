/*
 * Collects the view model's event flow through collectFromSource, given a NavigateToUserProfile
 * for the slug.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import app.ui.screens.collectFromSource

internal suspend fun CoroutineScope.observeEvents(viewModel: FollowerListViewModel, userSlug: String) {
    viewModel.eventFlow.collectFromSource(
        NavigateToUserProfile(
            userSlug
        )
    )
}
