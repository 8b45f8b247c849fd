package app.feed

// The feed's items and whether a refresh is running.
data class FeedState(val items: List<String>, val isRefreshing: Boolean)
