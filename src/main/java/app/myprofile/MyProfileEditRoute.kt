package app.myprofile

import app.media.NavArgRoute
import app.profile3.MyProfileEditDestination
import app.streaming.NavTypeAdapter

/** The profile edit screen; its MyProfileEditNavArgs travel as one argument. */
object MyProfileEditRoute {
    val destination: NavArgRoute =
        object : NavArgRoute("my_profile_edit", MyProfileEditDestination.argsKey, NavTypeAdapter(5, false)) {}
}
