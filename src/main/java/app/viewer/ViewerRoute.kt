package app.viewer

import posts.AvatarRoute

/** The image viewer; route is the pattern it is registered under. */
object ViewerRoute {
    val route: String = AvatarRoute.spec.routePattern
}
