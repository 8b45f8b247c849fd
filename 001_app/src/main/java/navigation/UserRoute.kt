package navigation

/** The route of a user's profile; path is the part of the deep link after the scheme. */
object UserRoute {
    const val path = "user?userSlug={userSlug}"
}
