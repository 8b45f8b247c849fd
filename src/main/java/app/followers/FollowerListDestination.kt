package app.followers

/**
 * The follower list destination; its FollowerListNavArgs are kept in saved state under navArgsKey.
 */
object FollowerListDestination {
    const val navArgsKey = "navArgs"
}
