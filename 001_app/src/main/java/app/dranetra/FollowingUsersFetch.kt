package app.dranetra

class FollowingUsersFetch(
    private val viewModel: TimelineViewModel
) {
    /**
     * Fetches one page of the "following_users" timeline; only the key differs from
     * RegionalTimelineFetch.
     */
    suspend operator fun invoke(nextPageToken: String?) = viewModel.draneTraUseCase.repository.api.getDraneTra("following_users", nextPageToken)
}
