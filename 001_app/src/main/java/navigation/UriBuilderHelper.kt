package navigation

/**
 * Names of navigation arguments.
 */
object UriBuilderHelper {
    /** The id of the user icon a profile screen is opened for. */
    const val userIconId = "userIconId"
}
