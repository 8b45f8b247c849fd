package util

/** Deep links of the app's own scheme, like the routes of app.media.NavArgRoute. */
object SingleStatementInfo {
    fun deepLinkPattern(path: String): String = "avvy:///$path"
}
