package deeplinks

import app.media.NavArgRoute
import app.navigation.Destinations

/**
 * The deep link that opens the post composer (DraneTraDetailRoute, whose link is post_create);
 * fillRoute puts the image to attach in.
 */
object DetailLink {
    val spec: NavArgRoute = object : NavArgRoute(Destinations.postCreate.path, Destinations.postCreate.argument) {}
}
