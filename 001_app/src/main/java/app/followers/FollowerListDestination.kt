package app.followers

import app.media.NavArgRoute
import app.streaming.NavTypeAdapter

/**
 * The follower list route; its one argument is a FollowerListNavArgs (NavTypeAdapter kind 2).
 */
object FollowerListDestination : NavArgRoute("follower_list", "follower_list_args", NavTypeAdapter(2, false))
