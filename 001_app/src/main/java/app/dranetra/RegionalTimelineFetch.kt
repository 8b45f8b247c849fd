package app.dranetra

class RegionalTimelineFetch(
    private val viewModel: TimelineViewModel
) {
    /**
     * Fetches one page of the "regional" timeline; only the key differs from FollowingUsersFetch.
     */
    suspend operator fun invoke(nextPageToken: String?) = viewModel.draneTraUseCase.repository.api.getDraneTra("regional", nextPageToken)
}
