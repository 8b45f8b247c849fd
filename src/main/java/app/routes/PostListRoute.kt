package app.routes

import navigation.UserRoute

/** The post details destination of the post graph; its route is the app-scheme deep link of routeKey. */
object PostListRoute {
    const val routeKey = UserRoute.path
}
