package app.profile

import app.myprofile.MyProfileEditRoute

/** The profile edit screen; route is the pattern it is registered under. */
object ProfileEditRoute {
    val route: String = MyProfileEditRoute.destination.routePattern
}
