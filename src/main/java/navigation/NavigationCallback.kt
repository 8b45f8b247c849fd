package navigation

/**
 * Called when a navigation is to happen.
 */
fun interface NavigationCallback {
    fun invoke()
}
