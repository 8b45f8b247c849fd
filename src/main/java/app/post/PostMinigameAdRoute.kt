package app.post

import app.navigation.RouteDestination

/** The post graph's bottom sheet destination; it declares no arguments. */
object PostMinigameAdRoute {
    val destination = RouteDestination("post_minigame_ad", emptyList())
}
