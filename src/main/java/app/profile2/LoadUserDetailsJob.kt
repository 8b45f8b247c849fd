package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.GetV2UsersByUserSlugFollowingUsers200Response

/**
 * Passes the state's following next-page token as the second argument; any thrown error becomes a failed
 * Result.
 */
internal suspend fun CoroutineScope.loadUserDetails(
    viewModel: FollowerListViewModel,
    state: ProfileState,
): Result<GetV2UsersByUserSlugFollowingUsers200Response> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowing(
        state.navArgs.userSlug,
        state.followingNext
    )
}
