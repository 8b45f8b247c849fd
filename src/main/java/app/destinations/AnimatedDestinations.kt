package app.destinations

import androidx.navigation.NavGraphBuilder
import app.graphs.GraphDestinations

/**
 * Composable destinations added with deep links or arguments only; the transitions are the
 * NavHost's. Bit 1 of default leaves out the deep links, bit 2 the arguments.
 */
object AnimatedDestinations {
    @JvmStatic
    fun animatedComposable(builder: NavGraphBuilder, route: String, deepLinks: List<*>?, arguments: List<*>?, content: Any, default: Int) {
        // GraphDestinations' bits: 1 arguments, 2 deep links, 3 to 7 the transitions.
        val graphDefault = 0xf8 or (if (default and 4 != 0) 2 else 0) or (if (default and 2 != 0) 4 else 0)
        GraphDestinations.addComposable(builder, route, arguments, deepLinks, null, null, null, null, content, graphDefault)
    }
}
