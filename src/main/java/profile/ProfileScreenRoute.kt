package profile

/**
 * Routes of the profile screens. The other profile's argument is the user's slug, under the name
 * its deep link (navigation.UserRoute.profilePath) gives it.
 */
object ProfileScreenRoute {
    object OtherProfile {
        const val argumentKey = "userSlug"
    }
}
