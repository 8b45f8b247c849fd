package app.dranetra

class FetchRegionalPostsCoroutine(
    val owner: TimelineViewModel,
) : suspend (String?) -> Any? {
    /**
     * Requests the "regional" timeline, passing str unchanged as the second argument, null
     * included.
     */
    override suspend fun invoke(str: String?): Any? =
        owner.draneTraUseCase.repository.api.fetchTimeline("regional", str)
}
