/*
 * Requests the account's following list through getUserFollowing with a null next-page token; any
 * thrown error becomes a failed Result.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.GetV2UsersByUserSlugFollowingUsers200Response

internal suspend fun CoroutineScope.loadAccountDetails(
    viewModel: FollowerListViewModel,
    accountId: String,
): Result<GetV2UsersByUserSlugFollowingUsers200Response> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowing(accountId, null)
}
