package profile

import app.followers.FollowerListDestination
import app.media.NavArgRoute
import app.streaming.NavTypeAdapter

/** A user's follower list, opened with FollowerListNavArgs (slug, display name, user name, flag). */
object ProfileRoute {
    val spec: NavArgRoute =
        object : NavArgRoute("follower_list", FollowerListDestination.navArgsKey, NavTypeAdapter(2, false)) {}
}
