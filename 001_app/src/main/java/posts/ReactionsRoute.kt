package posts

import app.media.NavArgRoute
import app.streaming.NavTypeAdapter

/** The reactions of a timeline post; its args (post slug, reaction types, the selected one) travel as JSON. */
object ReactionsRoute {
    val spec: NavArgRoute = object : NavArgRoute("reactions", "navArgs", NavTypeAdapter(4, false)) {}
}
