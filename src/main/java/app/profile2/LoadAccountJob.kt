/*
 * Requests the account's followers through getUserFollowers with no next-page token, turning
 * thrown errors into a failed Result.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import models.UserFollowersResponse

internal suspend fun CoroutineScope.loadAccount(
    viewModel: FollowerListViewModel,
    accountId: String,
): Result<UserFollowersResponse> = runCatching {
    viewModel.userUseCase.repository.api.getUserFollowers(accountId, null)
}
