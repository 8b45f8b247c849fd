/*
 * Requests more of the route user's following list, passing state.followingNext as the page token;
 * thrown errors become a failed Result.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.GetV2UsersByUserSlugFollowingUsers200Response

internal suspend fun CoroutineScope.loadSecondaryInfo(
    viewModel: FollowerListViewModel,
    state: ProfileState,
): Result<GetV2UsersByUserSlugFollowingUsers200Response> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowing(
        state.navArgs.userSlug,
        state.followingNext
    )
}
