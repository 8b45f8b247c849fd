package navigation

/**
 * The post details route: path is the part of its deep link after the scheme (ClientConfigurator
 * kind 6 gives it to the post graph's details destination); profilePath is a user's profile's.
 */
object UserRoute {
    const val path = "post_details?postSlug={postSlug}"
    const val profilePath = "user?userSlug={userSlug}"
}
