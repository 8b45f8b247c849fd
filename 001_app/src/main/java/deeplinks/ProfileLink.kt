package deeplinks

import navigation.UserRoute
import util.SingleStatementInfo

/**
 * The deep link that opens a user's profile; template's {userSlug} is filled with the slug.
 */
object ProfileLink {
    val template = SingleStatementInfo.deepLinkPattern(UserRoute.profilePath)
}
