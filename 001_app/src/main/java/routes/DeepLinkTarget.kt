package routes

/** The viewing destination; value is its route, which its deep link opens. */
object DeepLinkTarget {
    const val value = "viewing"
}
