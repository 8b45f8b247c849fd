package app.routes

/** The post graph's detail destination; value is its route. */
object DraneTraDetailRoute {
    class Destination(val value: Any?)

    val destination = Destination("drane_tra_detail")
}
