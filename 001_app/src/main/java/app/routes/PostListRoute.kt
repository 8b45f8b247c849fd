package app.routes

/** The post list; its route is the app-scheme deep link of routeKey. */
object PostListRoute {
    const val routeKey = "post_list"
}
