package app.post

import androidx.navigation.NamedNavArgument
import app.navigation.RouteDestination
import posts.AvatarRoute

/**
 * The post graph's story destination: the image viewer, registered under the route the viewer's
 * links name (image_viewer?navArgs=...), with its ImageViewerNavArgs argument.
 */
object PostStoryRoute {
    @Suppress("UNCHECKED_CAST")
    val destination = RouteDestination(AvatarRoute.spec.routePattern, AvatarRoute.spec.arguments as List<NamedNavArgument>)
}
