package app.profile

import app.otherprofile.OtherProfileRoute

/** Another user's profile; route is the pattern it is registered under. */
object ProfileRoute {
    val route: String = OtherProfileRoute.destination.routePattern
}
