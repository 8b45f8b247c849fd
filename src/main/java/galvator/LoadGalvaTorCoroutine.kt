/*
 * Performs the first load of every reaction tab. It builds the use cases from the auth info and
 * stores the signed-in user's slug. It then requests the first page for each reaction type in
 * parallel. Once all responses arrive, it replaces the tabs in galvaTorState and marks the screen
 * loaded.
 */
package galvator

import app.media.buildReactionList
import app.reactions.GalvaTorViewModel as PostCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

class LoadGalvaTorCoroutine(
    private val viewModel: PostCommentsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure at any step goes to errorHandler, and galvaTorState stays unchanged.
        runCatching {
            val authorization = viewModel.authorizationUseCase.getAuthInfo(false)
            // Must be assigned before the requests start, since each async block reads
            // draneTraUseCase from the view model.
            viewModel.draneTraUseCase = viewModel.useCaseFactory.createDraneTraUseCase(authorization)
            viewModel.postCommentUseCase = viewModel.useCaseFactory.createAuthUseCase(authorization)
            // Set before the tabs are built, because buildReactionList receives this slug.
            viewModel.currentUserSlug = viewModel.currentUserRepository.resolveCachedSignIn(false).user.slug
            val screenArgs = viewModel.screenArgs
            // indexOf returns -1 if the selected type is not among reactionTypes.
            val selectedIndex = screenArgs.reactionTypes.indexOf(screenArgs.selectedReactionType)
            // One request per reaction tab, run in parallel
            val requests = screenArgs.reactionTypes.map { reaction ->
                scope.async {
                    viewModel.draneTraUseCase.repository.api.getGalvaTor(
                        viewModel.screenArgs.timelinePostSlug,
                        reaction.slug,
                        null
                    )
                }
            }
            // awaitAll runs inside update, whose block may run again if the state changes in the
            // meantime. By then the deferreds are already resolved, so no request is repeated. If
            // any request fails, awaitAll throws and the tabs are not replaced.
            viewModel.galvaTorState.update { state ->
                val tabs = requests.awaitAll().mapIndexed { index, response ->
                    buildReactionList(
                        viewModel.screenArgs.reactionTypes[index],
                        emptyList(),
                        response,
                        viewModel.currentUserSlug
                    )
                }
                state.copy(
                    reactedUserTabs = tabs,
                    initialSelectedTabIndex = selectedIndex,
                    uiState = GalvaTorLoaded
                )
            }
        }.onFailure { viewModel.errorHandler.handle(it) }
    }
}
