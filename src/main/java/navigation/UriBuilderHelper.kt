package navigation

/**
 * Names of navigation arguments, and joining a link's parts.
 */
object UriBuilderHelper {
    /** The id of the user icon a profile screen is opened for. */
    const val userIconId = "userIconId"

    /** A link: base with path put after it, as it is. */
    fun join(base: String, path: String): String = base + path
}
