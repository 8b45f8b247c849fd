/*
 * Renders one reaction tab as a lazy list of user rows and loads more users while scrolling. Near
 * the end of the list it launches a next-page request in the view model's scope, guarded by the
 * loading flag and continuation token kept in galvaTorState, then merges the result into the
 * selected tab.
 */
package galvator

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.lifecycle.viewModelScope
import app.media.buildReactionList
import app.reactions.GalvaTorViewModel as PostCommentsViewModel
import feature.post_timeline.model.GalvaTorTabState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import useritem.ReactedUserItem

class LazyColumnContent(
    private val tab: GalvaTorTabState,
    private val viewModel: PostCommentsViewModel,
    private val selectedIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val users = tab.users
        scope.itemsIndexed(users) { index, user ->
            ReactedUserItem(user, { viewModel.onUserClick(user) })
            // Request the next page once the list is scrolled close to its end
            if (index == users.lastIndex - 2) {
                // Reads the live state rather than the captured tab, so if this row is composed
                // again while a request is running it sees isLoading and does not start a second
                // one. With 20 users lastIndex is 19, so the trigger is item 17; with two or fewer
                // users no index matches and no page is requested.
                val currentTab = viewModel.galvaTorState.value.reactedUserTabs[selectedIndex]
                if (!currentTab.isLoading && currentTab.furtherResultToken != null) {
                    viewModel.setTabLoading(selectedIndex, true)
                    val newTab = viewModel.galvaTorState.value.reactedUserTabs[selectedIndex]
                    viewModel.viewModelScope.launch {
                        val reaction = newTab.reaction
                        val useCase = viewModel.draneTraUseCase
                        val response = try {
                            useCase.repository.api.getGalvaTor(
                                viewModel.screenArgs.timelinePostSlug,
                                reaction.slug,
                                newTab.furtherResultToken
                            )
                        } catch (e: CancellationException) {
                            // Rethrown so that cancelling the view model's scope stops the
                            // coroutine, instead of being handled as a failed request.
                            throw e
                        } catch (e: Exception) {
                            // Clear the flag so a later scroll can request the page again
                            viewModel.setTabLoading(selectedIndex, false)
                            return@launch
                        }
                        // Inside update the tab is read again from the state being replaced, and
                        // only the selected index is rebuilt from its existing users plus the
                        // response; every other tab is kept as it is.
                        viewModel.galvaTorState.update { state ->
                            state.copy(
                                reactedUserTabs = state.reactedUserTabs.mapIndexed { tabIndex, existingTab ->
                                    if (tabIndex == selectedIndex) {
                                        val current = state.reactedUserTabs[tabIndex]
                                        buildReactionList(
                                            current.reaction,
                                            current.users,
                                            response,
                                            viewModel.currentUserSlug
                                        )
                                    } else {
                                        existingTab
                                    }
                                }
                            )
                        }
                        // Cleared only after the merge, so the loading row stays until the new
                        // users are in the state.
                        viewModel.setTabLoading(selectedIndex, false)
                    }
                }
            }
        }
        if (tab.isLoading) {
            scope.item(content = loadingMoreItem)
        }
        scope.item(content = bottomSpacerItem)
    }
}
