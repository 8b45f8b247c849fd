package app.navigation

/**
 * The post details destination's argument: the post's slug, under the name its deep link
 * (deeplinks.PostLink) gives it.
 */
object PostRouteArgs {
    const val postIdKey = "postSlug"
}
