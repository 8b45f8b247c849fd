/*
 * Requests more followers for the route's user slug using state.followersNext as the token; thrown
 * errors become a failed Result.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.UserFollowersResponse

internal suspend fun CoroutineScope.loadUserById(
    viewModel: FollowerListViewModel,
    state: ProfileState,
): Result<UserFollowersResponse> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowers(
        state.navArgs.userSlug,
        state.followersNext
    )
}
