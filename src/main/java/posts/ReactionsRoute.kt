package posts

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.media.NavArgRoute
import app.media.ReactionsScreen
import app.streaming.NavTypeAdapter

/** The reactions of a timeline post; its args (post slug, reaction types, the selected one) travel as JSON. */
object ReactionsRoute {
    val spec: NavArgRoute = object : NavArgRoute("reactions", "navArgs", NavTypeAdapter(4, false)) {}

    /** Adds the route to builder: the users who reacted to the post (ReactionsScreen). */
    @Suppress("UNCHECKED_CAST")
    fun addDestination(builder: NavGraphBuilder) =
        builder.composable(spec.routePattern, spec.arguments as List<NamedNavArgument>) { ReactionsScreen(hiltViewModel()) }
}
