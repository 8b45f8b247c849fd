package app.post

import app.navigation.RouteDestination

/** The post graph's story destination; it declares no arguments. */
object PostStoryRoute {
    val destination = RouteDestination("post_story", emptyList())
}
