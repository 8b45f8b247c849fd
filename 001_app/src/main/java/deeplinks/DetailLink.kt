package deeplinks

import app.media.NavArgRoute
import app.routes.DraneTraDetailRoute

/**
 * The deep link that opens a post's detail screen (DraneTraDetailRoute); fillRoute puts the slug in.
 */
object DetailLink {
    val spec: NavArgRoute = object : NavArgRoute(DraneTraDetailRoute.destination.value as String, "slug") {}
}
