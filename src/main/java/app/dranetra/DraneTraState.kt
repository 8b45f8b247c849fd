/*
 * Immutable timeline screen state with two post feeds, all posts and following. Each feed has its
 * own continuation token and separate refresh and next-page loading flags.
 */
package app.dranetra

import feature.post_timeline.model.PostModel

data class DraneTraState(
    val uiState: UiState,
    val modalState: CommentList?,
    val posts: List<PostModel>,
    val followingPosts: List<PostModel>,
    val reactionTypes: List<*>,
    val furtherResultToken: String?,
    val furtherResultTokenFollowing: String?,
    val isLoadingNextPosts: Boolean,
    val isLoadingNextFollowingPosts: Boolean,
    val isRefreshingAllPosts: Boolean,
    val isRefreshingFollowingPosts: Boolean,
    val isProcessingReaction: Boolean,
)
