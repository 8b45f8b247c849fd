package app.postlist

import feature.post_timeline.model.PostModel

/**
 * A list of posts and whether its next page is loading (the list then ends in a progress row).
 */
data class PostListState(
    val items: List<PostModel>,
    val isLoading: Boolean,
)
