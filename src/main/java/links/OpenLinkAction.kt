package links

/**
 * A request to open a link outside the app; ActionHandler kind 8 carries it out.
 */
data class OpenLinkAction(val link: String)
