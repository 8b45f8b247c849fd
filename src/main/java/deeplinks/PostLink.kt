package deeplinks

import util.SingleStatementInfo

/**
 * The deep link that opens a post's details; text.Templates fills its %s with the post's slug.
 */
object PostLink {
    val template = SingleStatementInfo.deepLinkPattern("post_details?postSlug=%s")
}
