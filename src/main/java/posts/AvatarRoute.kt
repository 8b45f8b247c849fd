package posts

import app.media.NavArgRoute
import app.streaming.NavTypeAdapter

/** The image viewer for a post author's avatar; its ImageViewerNavArgs travel as JSON. */
object AvatarRoute {
    val spec: NavArgRoute = object : NavArgRoute("image_viewer", "navArgs", NavTypeAdapter(3, false)) {}
}
