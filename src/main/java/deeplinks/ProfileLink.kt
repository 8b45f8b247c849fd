package deeplinks

import navigation.UserRoute
import util.SingleStatementInfo

/**
 * The deep link that opens a user's profile; Templates.fill puts the slug in place of the route's
 * {userSlug}.
 */
object ProfileLink {
    val template = SingleStatementInfo.deepLinkPattern(UserRoute.profilePath.replace("{userSlug}", "%s"))
}
