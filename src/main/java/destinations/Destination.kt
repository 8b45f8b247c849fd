package destinations

/**
 * A screen the app navigates to by its route.
 */
class Destination(val route: String)
