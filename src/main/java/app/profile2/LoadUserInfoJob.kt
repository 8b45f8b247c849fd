/*
 * Requests the route user's followers with a null next-page token; any thrown error is returned as
 * a failed Result.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.UserFollowersResponse

internal suspend fun CoroutineScope.loadUserInfo(
    viewModel: FollowerListViewModel,
    state: ProfileState,
): Result<UserFollowersResponse> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowers(state.navArgs.userSlug, null)
}
