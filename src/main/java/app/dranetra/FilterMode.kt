package app.dranetra

/**
 * The timeline's two tabs: the regional feed and the feed of followed users.
 */
enum class FilterMode {
    REGIONAL,
    FOLLOWING,
}
