package app.links

import navigation.UserRoute
import util.SingleStatementInfo

/**
 * The app's links. BASE_URL is a user's profile deep link up to the user's slug.
 */
object AppLinks {
    val BASE_URL = SingleStatementInfo.deepLinkPattern(UserRoute.profilePath.substringBefore('{'))
}
