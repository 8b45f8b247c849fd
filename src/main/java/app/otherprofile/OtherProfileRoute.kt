package app.otherprofile

import app.media.NavArgRoute
import profile.ProfileScreenRoute

/** Another user's profile, opened by its deep link (navigation.UserRoute.profilePath) with the user's slug. */
object OtherProfileRoute {
    val destination: NavArgRoute = object : NavArgRoute("user", ProfileScreenRoute.OtherProfile.argumentKey) {}
}
